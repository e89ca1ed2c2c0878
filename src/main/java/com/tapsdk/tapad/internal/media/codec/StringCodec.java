package com.tapsdk.tapad.internal.media.codec;

public class StringCodec {
}
