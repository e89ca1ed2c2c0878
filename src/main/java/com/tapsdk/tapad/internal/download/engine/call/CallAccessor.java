package com.tapsdk.tapad.internal.download.engine.call;

public class CallAccessor {
}
