package com.tapsdk.tapad.internal.bridge3.core;

public class StringCodec {
}
