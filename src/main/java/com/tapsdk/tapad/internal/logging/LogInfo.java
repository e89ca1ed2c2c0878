/*
 * Returns DeviceInfo.getCachedId() when guard() is non-negative, and null otherwise.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LogInfo {
    public static int guard() { return 0x1aae8b ^ AdViewHelper.codeOf("\u06e1\u06df\u06e8"); }

    public static String value() { return guard() >= 0 ? com.tapsdk.tapad.internal.tracker.experiment.device.DeviceInfo.getCachedId() : null; }
}
