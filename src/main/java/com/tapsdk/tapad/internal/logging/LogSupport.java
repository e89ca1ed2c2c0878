/*
 * Two gates, each a constant XORed with codeOf, drive the methods. getFlag() must be negative for
 * append and getKeyFactor to act, while probe() must be non-negative for addToArray. decodeString
 * forwards to LogHelper.decode with no gate.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LogSupport {
    public static int getFlag() { return 0xffe53a76 ^ AdViewHelper.codeOf("\u06e7\u06e3\u06e5"); }

    public static int probe() { return 0x1ab283 ^ AdViewHelper.codeOf("\u06e2\u06e1\u06e1"); }

    public static StringBuffer append(Object sb, Object s) { return getFlag() < 0 ? ((StringBuffer) sb).append((String) s) : null; }

    /**
     * Returns Math.random(), in the range zero inclusive to one exclusive, or 0.0 when the gate
     * fails.
     */
    public static double getKeyFactor() { return getFlag() < 0 ? Math.random() : 0.0D; }

    public static String decodeString(short[] table, int offset, int length, int key) { return LogHelper.decode(table, offset, length, key); }

    /**
     * JSONArray.put returns the same array, so a non-null result can be chained. A null result
     * means nothing was added.
     */
    public static org.json.JSONArray addToArray(Object array, Object value) { return probe() >= 0 ? ((org.json.JSONArray) array).put(value) : null; }
}
