package com.tapsdk.tapad.internal.codec.core;

public class StringCodec {
}
