/*
 * Forwards decoding to dispatch.CallDispatcher.decode without changing the arguments.
 */
package com.tapsdk.tapad.internal.request.common;

public class TextDecoder {

    public static String decodeString(short[] data, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key); }
}
