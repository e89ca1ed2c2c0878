/*
 * Forwards its table, offset, length and key unchanged to the shared CallDispatcher.decode.
 */
package com.tapsdk.tapad.internal.download.file.connect;

public class CallDispatcher {
    public static String lookup(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }
}
