/*
 * append and random act only while guard() is negative, giving null or 0.0 otherwise. decodeRange
 * forwards to LogHelper.decode with no check.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LoggingBridge {
    /**
     * The top bit of the constant is set, so guard() is negative exactly when codeOf returns a
     * non-negative value.
     */
    public static int guard() { return 0xffe545d8 ^ AdViewHelper.codeOf("\u06e4\u06e2\u06e5"); }

    public static StringBuffer append(Object sb, Object s) { return guard() < 0 ? ((StringBuffer) sb).append((String) s) : null; }

    public static double random() { return guard() < 0 ? Math.random() : 0.0D; }

    public static String decodeRange(short[] table, int offset, int length, int key) { return LogHelper.decode(table, offset, length, key); }
}
