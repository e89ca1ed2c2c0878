package com.tapsdk.tapad.codec;

public class StringCodec {
}
