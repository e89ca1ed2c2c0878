package com.tapsdk.tapad.internal.invoke.base;

public class BaseGuard {
}
