package com.tapsdk.tapad.internal.text.codec;

public class StringCodec {
}
