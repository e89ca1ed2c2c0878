/*
 * Reads an AppInfo's appDescUrl field when guard() is non-negative, and returns null otherwise.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LoggingUtils {
    public static int guard() { return 0x1abe60 ^ AdViewHelper.codeOf("\u06e5\u06e6\u06e2"); }

    public static String getDescribeUrl(Object appInfo) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.AppInfo) appInfo).appDescUrl : null; }
}
