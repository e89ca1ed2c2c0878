/*
 * append and nextDouble run only while guard() is negative, and give null or 0.0 otherwise.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ViewCheck {
    public static int guard() { return 0xffe545d5 ^ AdViewHelper.codeOf("\u06e4\u06e2\u06e8"); }

    public static StringBuffer append(Object sb, Object s) { return guard() < 0 ? ((StringBuffer) sb).append((String) s) : null; }

    public static double nextDouble() { return guard() < 0 ? Math.random() : 0.0D; }
}
