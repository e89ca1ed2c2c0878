package com.tapsdk.tapad.encoding;

public class StringDecoder {
}
