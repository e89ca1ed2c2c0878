package com.tapsdk.tapad.internal.codec;

import java.io.UnsupportedEncodingException;

/**
 * Turns bytes into text.
 */
public interface TextCodec {
    String decode(byte[] data) throws UnsupportedEncodingException;
}
