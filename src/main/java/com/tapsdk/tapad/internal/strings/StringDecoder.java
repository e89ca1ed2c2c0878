package com.tapsdk.tapad.internal.strings;

public class StringDecoder {
}
