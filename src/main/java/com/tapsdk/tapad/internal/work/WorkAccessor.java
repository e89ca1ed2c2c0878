package com.tapsdk.tapad.internal.work;

public class WorkAccessor {
}
