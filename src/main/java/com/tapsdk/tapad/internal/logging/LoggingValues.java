/*
 * Forwards decode to LogHelper.decode unchecked. isEnabled asks NotificationPermissions about a
 * Context, but only when guard() is non-negative.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LoggingValues {
    public static int guard() { return 0x1ac9e3 ^ AdViewHelper.codeOf("\u06e8\u06e8\u06e2"); }

    public static String decode(short[] table, int offset, int length, int key) { return LogHelper.decode(table, offset, length, key); }

    /**
     * A negative guard() yields false, the same answer as notifications being off.
     */
    public static boolean isEnabled(Object context) { return guard() >= 0 ? com.tapsdk.tapad.internal.utils.NotificationPermissions.isNotificationEnabled((android.content.Context) context) : false; }
}
