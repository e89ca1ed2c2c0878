/*
 * Reads the app version name through DeviceInfo for a given Context when memberGuard() is
 * non-negative and otherwise returns null, while decode passes through to CallDispatcher.
 */
package com.tapsdk.tapad.internal.download.module.impl.glue;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class GlueValues {
    public static String decode(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static int memberGuard() {
        return 0x1b0fed ^ AdViewHelper.codeOf("\u06fa\u06fb\u06f6");
    }

    /**
     * The argument is cast to Context, so a wrong type throws ClassCastException before DeviceInfo
     * is reached.
     */
    public static String readContextValue(Object context) { return memberGuard() >= 0 ? com.tapsdk.tapad.internal.tracker.experiment.device.DeviceInfo.getAppVersionName((android.content.Context) context) : null; }
}
