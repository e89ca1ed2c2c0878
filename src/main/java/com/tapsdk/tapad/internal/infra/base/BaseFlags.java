package com.tapsdk.tapad.internal.infra.base;

public class BaseFlags {
}
