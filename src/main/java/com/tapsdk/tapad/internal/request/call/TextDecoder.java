/*
 * Forwards decoding to dispatch.CallDispatcher.decode without changing the arguments.
 */
package com.tapsdk.tapad.internal.request.call;

public class TextDecoder {

    public static String decodeText(short[] data, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key); }
}
