package com.tapsdk.tapad.internal.download.engine.check;

public class CheckBridge {
}
