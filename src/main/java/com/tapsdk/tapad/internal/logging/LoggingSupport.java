/*
 * appendText and random act only while guardLevel() is negative, and return null or 0.0 otherwise.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LoggingSupport {
    /**
     * The constant's top bit is set, so the XOR is negative when codeOf is non-negative.
     */
    public static int guardLevel() { return 0xffe55084 ^ AdViewHelper.codeOf("\u06e1\u06e7\u06e1"); }

    public static StringBuffer appendText(Object sb, Object s) { return guardLevel() < 0 ? ((StringBuffer) sb).append((String) s) : null; }

    public static double random() { return guardLevel() < 0 ? Math.random() : 0.0D; }
}
