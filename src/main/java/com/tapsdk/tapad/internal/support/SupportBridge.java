package com.tapsdk.tapad.internal.support;

public class SupportBridge {
}
