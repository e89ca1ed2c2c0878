/*
 * Passes its table, offset, length and key unchanged to the shared dispatch decoder.
 */
package com.tapsdk.tapad.internal.download.engine.connect.intercept;

import com.tapsdk.tapad.internal.dispatch.CallDispatcher;

public class EncodedStrings {
    public static String decode(short[] table, int offset, int length, int key) { return CallDispatcher.decode(table, offset, length, key); }
}
