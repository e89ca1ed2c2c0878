package com.tapsdk.tapad.internal.strings.codec;

public class TextDecoder {
}
