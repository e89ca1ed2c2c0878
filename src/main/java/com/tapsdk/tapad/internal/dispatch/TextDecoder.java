package com.tapsdk.tapad.internal.dispatch;

/**
 * Reads the SDK's encoded texts.
 */
public class TextDecoder {
    public static String decode(short[] data, int offset, int length, int key) { return CallDispatcher.decode(data, offset, length, key); }
}
