/*
 * Reads the app version name through DeviceInfo.getAppVersionName. The test is strictly greater
 * than zero, so a guard() of exactly 0 also yields null.
 */
package com.tapsdk.tapad.internal.download.core.breakpoint;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.tracker.experiment.device.DeviceInfo;

public class BreakpointInfo {
    public static int guard() {
        return 0x1ab67d ^ AdViewHelper.codeOf("\u06e3\u06e1\u06e3");
    }

    public static String read(Object context) {
        return guard() > 0 ? DeviceInfo.getAppVersionName((android.content.Context) context) : null;
    }
}
