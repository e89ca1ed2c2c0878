package com.tapsdk.tapad.format.codec;

public class ShortCodec {
}
