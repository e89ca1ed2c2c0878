package com.tapsdk.tapad.internal.download.impl.dispatch;

public class DispatchCalls {
}
