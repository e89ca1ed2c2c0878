package com.tapsdk.tapad.internal.sys.base;

public class RuntimeGuard {
}
