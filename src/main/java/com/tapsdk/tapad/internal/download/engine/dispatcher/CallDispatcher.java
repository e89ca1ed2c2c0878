package com.tapsdk.tapad.internal.download.engine.dispatcher;

public class CallDispatcher {
}
