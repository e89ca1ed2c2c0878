/*
 * Forwards decode to LogHelper.decode unchecked, and adds a value to a JSONArray only when guard()
 * is non-negative.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LoggingArrays {
    public static int guard() { return 0x1ac5c5 ^ AdViewHelper.codeOf("\u06e7\u06e5\u06e2"); }

    public static String decode(short[] table, int offset, int length, int key) { return LogHelper.decode(table, offset, length, key); }

    /**
     * Returns the same array after appending, or null when the gate fails and the array is
     * untouched.
     */
    public static org.json.JSONArray put(Object array, Object value) { return guard() >= 0 ? ((org.json.JSONArray) array).put(value) : null; }
}
