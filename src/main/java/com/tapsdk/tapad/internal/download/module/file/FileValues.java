/*
 * Guarded value readers keyed on memberGuard(): the API level as text and the locale string from
 * the tracker DeviceInfo, plus a pass-through to the shared CallDispatcher decoder.
 */
package com.tapsdk.tapad.internal.download.module.file;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class FileValues {
    public static String decode(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static int memberGuard() {
        return 0x1ad677 ^ AdViewHelper.codeOf("\u06eb\u06f6\u06e3");
    }

    // The system's API level as text.
    public static String readText(Object context) { return memberGuard() >= 0 && context != null ? String.valueOf(android.os.Build.VERSION.SDK_INT) : null; }

    /**
     * Null when memberGuard() is negative, otherwise whatever DeviceInfo.getLocaleString produces.
     */
    public static String readValue() { return memberGuard() >= 0 ? com.tapsdk.tapad.internal.tracker.experiment.device.DeviceInfo.getLocaleString() : null; }
}
