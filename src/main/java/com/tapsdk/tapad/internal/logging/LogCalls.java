/*
 * Appends to a StringBuffer or returns Math.random() only when guard() is negative; otherwise it
 * yields null or 0.0.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LogCalls {
    public static int guard() { return 0xffe53e1e ^ AdViewHelper.codeOf("\u06e6\u06e4\u06df"); }

    public static StringBuffer append(Object sb, Object s) { return guard() < 0 ? ((StringBuffer) sb).append((String) s) : null; }

    public static double random() { return guard() < 0 ? Math.random() : 0.0D; }
}
