package com.tapsdk.tapad.internal.download.engine.dispatch;

public class DispatchBridge {
}
