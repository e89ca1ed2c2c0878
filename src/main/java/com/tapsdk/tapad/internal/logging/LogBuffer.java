/*
 * Appends a String to a StringBuffer, or draws Math.random(), only when flag() is negative;
 * otherwise the methods return null or 0.0.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LogBuffer {
    /**
     * The constant has its top bit set, so the XOR is negative exactly when codeOf returns a
     * non-negative value.
     */
    public static int flag() { return 0xffe541da ^ AdViewHelper.codeOf("\u06e5\u06e4\u06e4"); }

    public static StringBuffer append(Object sb, Object s) { return flag() < 0 ? ((StringBuffer) sb).append((String) s) : null; }

    public static double random() { return flag() < 0 ? Math.random() : 0.0D; }
}
