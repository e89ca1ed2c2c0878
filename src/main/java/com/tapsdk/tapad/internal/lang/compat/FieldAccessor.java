package com.tapsdk.tapad.internal.lang.compat;

public class FieldAccessor {
}
