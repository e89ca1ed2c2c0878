/*
 * Passes a short array, offset, length and key unchanged to CallDispatcher.decode.
 */
package com.tapsdk.tapad.internal.messaging;

public class TextHelpers {

    public static String lookupString(short[] data, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key); }
}
