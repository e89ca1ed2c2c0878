/*
 * readString forwards its four arguments unchanged to CallDispatcher.decode and returns that
 * string.
 */
package com.tapsdk.tapad.internal.download.shared.invoke.gateway;

public class ResultDecoder {
    public static String readString(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }
}
