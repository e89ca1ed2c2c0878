/*
 * Forwards all four arguments to the internal dispatch CallDispatcher.decode, without any state
 * check.
 */
package com.tapsdk.tapad.internal.download.impl.io.stream;

import com.tapsdk.tapad.internal.dispatch.CallDispatcher;

public class LogTexts {
    public static String decodeText(short[] table, int offset, int length, int key) { return CallDispatcher.decode(table, offset, length, key); }
}
