package com.tapsdk.tapad.internal.flow.codec;

public class StringCodec {
}
