package com.tapsdk.tapad.internal.support.base;

public class SupportAccessor {
}
