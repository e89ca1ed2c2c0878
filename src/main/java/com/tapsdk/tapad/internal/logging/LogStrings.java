/*
 * append and random act only while gateValue() is negative and return null or 0.0 otherwise.
 * decodeChars forwards to LogHelper.decode unchecked.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LogStrings {
    /**
     * The top bit of the constant is set, so the result is negative exactly when codeOf is
     * non-negative.
     */
    public static int gateValue() { return 0xffe5553e ^ AdViewHelper.codeOf("\u06e0\u06df\u06e0"); }

    public static StringBuffer append(Object sb, Object s) { return gateValue() < 0 ? ((StringBuffer) sb).append((String) s) : null; }

    public static double random() { return gateValue() < 0 ? Math.random() : 0.0D; }

    public static String decodeChars(short[] table, int offset, int length, int key) { return LogHelper.decode(table, offset, length, key); }
}
