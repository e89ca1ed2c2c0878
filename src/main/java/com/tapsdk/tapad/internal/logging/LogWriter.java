/*
 * Writes decoded text to TapADLogger.e with no gate check. It also reads an AppInfo's appDescUrl
 * when guard() is non-negative, and returns null otherwise.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LogWriter {
    public static int guard() { return 0x1abdea ^ AdViewHelper.codeOf("\u06e5\u06e2\u06e8"); }

    // Logs the decoded text.
    public static void logEncoded(short[] table, int offset, int length, int key) { com.tapsdk.tapad.internal.utils.TapADLogger.e(LogHelper.decode(table, offset, length, key)); }

    /**
     * A non-AppInfo argument throws ClassCastException once the gate passes.
     */
    public static String getDescription(Object appInfo) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.AppInfo) appInfo).appDescUrl : null; }
}
