/*
 * Forwards all four arguments unchanged to CallDispatcher.decode and returns its string.
 */
package com.tapsdk.tapad.internal.security.cipher;

public class StringDecoder {

    public static String decode(short[] data, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key); }
}
