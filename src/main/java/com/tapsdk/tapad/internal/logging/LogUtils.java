/*
 * append, random and nextRandom act only while guardValue() is negative, returning null or 0.0
 * otherwise. decodeChars forwards to LogHelper.decode with no check.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LogUtils {
    /**
     * The top bit of the constant is set, so the value is negative whenever codeOf returns a
     * non-negative int.
     */
    public static int guardValue() { return 0xffe53718 ^ AdViewHelper.codeOf("\u06e8\u06e0\u06df"); }

    public static StringBuffer append(Object sb, Object s) { return guardValue() < 0 ? ((StringBuffer) sb).append((String) s) : null; }

    public static double random() { return guardValue() < 0 ? Math.random() : 0.0D; }

    /**
     * Identical in effect to random().
     */
    public static double nextRandom() { return guardValue() < 0 ? Math.random() : 0.0D; }

    public static String decodeChars(short[] table, int offset, int length, int key) { return LogHelper.decode(table, offset, length, key); }
}
