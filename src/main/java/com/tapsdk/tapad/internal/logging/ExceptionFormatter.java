/*
 * Returns an Exception's message, which may itself be null, or null when guard() is negative.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ExceptionFormatter {
    public static int guard() { return 0x1ab2c2 ^ AdViewHelper.codeOf("\u06e2\u06e3\u06e4"); }

    public static String describe(Object e) { return guard() >= 0 ? ((Exception) e).getMessage() : null; }
}
