/*
 * Forwards all four arguments to the internal dispatch CallDispatcher.decode, with no state check.
 */
package com.tapsdk.tapad.internal.download.impl.task.event;

import com.tapsdk.tapad.internal.dispatch.CallDispatcher;

public class StringDecoder {
    public static String decode(short[] table, int offset, int length, int key) { return CallDispatcher.decode(table, offset, length, key); }
}
