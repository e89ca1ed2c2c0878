package com.tapsdk.tapad.internal.download.engine.call.guard;

public class InvokeGuard {
}
