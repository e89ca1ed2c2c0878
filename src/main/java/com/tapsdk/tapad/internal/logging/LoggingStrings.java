/*
 * decodeString forwards to LogHelper.decode with no gate.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LoggingStrings {
    public static String decodeString(short[] table, int offset, int length, int key) { return LogHelper.decode(table, offset, length, key); }
}
