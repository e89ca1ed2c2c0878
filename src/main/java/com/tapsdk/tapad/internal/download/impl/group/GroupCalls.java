/*
 * A decode passthrough to the internal dispatch CallDispatcher and an error logger. The logger
 * calls TapADLogger.e only when DispatchState.getState() is nonnegative.
 */
package com.tapsdk.tapad.internal.download.impl.group;

import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.download.impl.support.DispatchState;
import com.tapsdk.tapad.internal.utils.TapADLogger;

public class GroupCalls {
    public static String decodeString(short[] table, int offset, int length, int key) { return CallDispatcher.decode(table, offset, length, key); }
    public static void logError(Object message) { if (DispatchState.getState() >= 0) TapADLogger.e((String) message); }
}
