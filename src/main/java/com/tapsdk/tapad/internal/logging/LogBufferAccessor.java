/*
 * append and random run only while flag() is negative and otherwise return null or 0.0. decode
 * forwards to LogHelper.decode with no check.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LogBufferAccessor {
    public static int flag() { return 0xffe539d8 ^ AdViewHelper.codeOf("\u06e7\u06e8\u06e8"); }

    /**
     * The cast lets a null s through, and StringBuffer then appends the four characters null.
     */
    public static StringBuffer append(Object sb, Object s) { return flag() < 0 ? ((StringBuffer) sb).append((String) s) : null; }

    public static double random() { return flag() < 0 ? Math.random() : 0.0D; }

    public static String decode(short[] table, int offset, int length, int key) { return LogHelper.decode(table, offset, length, key); }
}
