package com.tapsdk.tapad.internal.network.bridge;

public class StringCodec {
}
