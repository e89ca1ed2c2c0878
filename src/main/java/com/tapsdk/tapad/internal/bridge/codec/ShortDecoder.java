package com.tapsdk.tapad.internal.bridge.codec;

public class ShortDecoder {
}
