package com.tapsdk.tapad.internal.misc.codec;

public class StringCodec {
}
