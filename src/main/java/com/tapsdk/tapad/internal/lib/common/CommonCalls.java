package com.tapsdk.tapad.internal.lib.common;

public class CommonCalls {
}
