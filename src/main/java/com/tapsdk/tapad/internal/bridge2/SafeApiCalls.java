package com.tapsdk.tapad.internal.bridge2;

public class SafeApiCalls {
}
