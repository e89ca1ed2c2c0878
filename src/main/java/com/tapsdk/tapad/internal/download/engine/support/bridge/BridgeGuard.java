package com.tapsdk.tapad.internal.download.engine.support.bridge;

public class BridgeGuard {
}
