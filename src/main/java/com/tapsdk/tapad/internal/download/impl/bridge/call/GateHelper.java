package com.tapsdk.tapad.internal.download.impl.bridge.call;

public class GateHelper {
}
