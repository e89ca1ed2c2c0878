package com.tapsdk.tapad.internal.download.engine.intercept;

public class InterceptDispatcher {
}
