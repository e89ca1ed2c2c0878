package com.tapsdk.tapad.internal.method.bridge;

public class StringCodec {
}
