/*
 * Passes its arguments unchanged to the shared CallDispatcher.decode and returns its result.
 */
package com.tapsdk.tapad.internal.download.file.helper;

public class TapAdViewBridge {
    public static String decryptString(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }
}
