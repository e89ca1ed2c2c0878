/*
 * guardValue XORs a constant with AdViewHelper.codeOf of a fixed string.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LogTracker {
    public static int guardValue() { return 0x1aaf42 ^ AdViewHelper.codeOf("\u06e1\u06e5\u06e7"); }
}
