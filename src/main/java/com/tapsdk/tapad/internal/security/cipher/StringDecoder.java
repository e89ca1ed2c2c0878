package com.tapsdk.tapad.internal.security.cipher;

public class StringDecoder {
}
