/*
 * Prints an exception's stack trace to standard error, skipped when guard() is negative.
 */
package com.tapsdk.tapad.internal.download.misc.support.bridge;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DownloadBridge {
    public static int guard() {
        return 0x1abe64 ^ AdViewHelper.codeOf("\u06e5\u06e6\u06e6");
    }

    public static void logException(Object e) { if (guard() >= 0) ((Exception) e).printStackTrace(); }
}
