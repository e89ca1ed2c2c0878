package com.tapsdk.tapad.internal.bridge;

public class BridgeInfo {
}
