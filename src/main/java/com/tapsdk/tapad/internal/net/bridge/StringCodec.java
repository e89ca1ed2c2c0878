package com.tapsdk.tapad.internal.net.bridge;

public class StringCodec {
}
