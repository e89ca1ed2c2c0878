package com.tapsdk.tapad.internal.bridge.calls;

public class BuilderCalls {
}
