/*
 * Appends to a StringBuffer or returns Math.random() when state() is negative; otherwise it
 * returns null or 0.0 without touching the buffer.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LogBuilder {
    public static int state() { return 0xffe5415c ^ AdViewHelper.codeOf("\u06e5\u06e8\u06e6"); }

    public static StringBuffer append(Object sb, Object s) { return state() < 0 ? ((StringBuffer) sb).append((String) s) : null; }

    public static double random() { return state() < 0 ? Math.random() : 0.0D; }
}
