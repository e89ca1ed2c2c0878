/*
 * Appends to a StringBuffer or returns Math.random() only when guard() is negative; otherwise it
 * gives null or 0.0.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LogTextHelper {
    public static int guard() { return 0xffe558db ^ AdViewHelper.codeOf("\u06df\u06e0\u06e5"); }

    public static StringBuffer append(Object sb, Object s) { return guard() < 0 ? ((StringBuffer) sb).append((String) s) : null; }

    public static double random() { return guard() < 0 ? Math.random() : 0.0D; }
}
