package com.tapsdk.tapad.internal.platform.dispatch;

public class PlatformDispatcher {
}
