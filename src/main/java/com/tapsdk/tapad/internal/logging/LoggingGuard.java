/*
 * guard and loggingCheck each XOR their own constant with codeOf of a fixed string.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LoggingGuard {
    public static int guard() { return 0xffe55425 ^ AdViewHelper.codeOf("\u06e0\u06e8\u06e2"); }

    public static int loggingCheck() { return 0x1aab20 ^ AdViewHelper.codeOf("\u06e0\u06e2\u06e3"); }
}
