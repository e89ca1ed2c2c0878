package com.tapsdk.tapad.internal.common.codec;

public class StringCodec {
}
