package com.tapsdk.tapad.internal.download.impl.entity;

public class EntityCalls {
}
