package com.tapsdk.tapad.internal.monitor.bridge;

public class StringCodec {
}
