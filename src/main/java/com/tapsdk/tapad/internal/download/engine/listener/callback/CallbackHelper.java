package com.tapsdk.tapad.internal.download.engine.listener.callback;

public class CallbackHelper {
}
