/*
 * Forwards short-array decoding to CallDispatcher.decode and reads a RequestInfo's endTime,
 * returning 0 when TapAdHelpers.flag() is not positive.
 */
package com.tapsdk.tapad.internal.messaging;

import com.tapsdk.tapad.internal.diagnostics.RequestInfo;

public class MessageHelpers {

    public static String decode(short[] data, int offset, int length, int key) { return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key); }

    public static long readLong(Object info) { return TapAdHelpers.flag() > 0 ? ((RequestInfo) info).endTime : 0L; }
}
