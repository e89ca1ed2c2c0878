/*
 * Exposes the app version name for a Context and the time stamp of a UserAction, both gated on
 * memberGuard(), while decodeString forwards to CallDispatcher.
 */
package com.tapsdk.tapad.internal.download.module.info.general;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DownloadBridge {
    public static String decodeString(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static int memberGuard() {
        return 0x1b0cac ^ AdViewHelper.codeOf("\u06fa\u06e0\u06f7");
    }

    public static String identify(Object context) { return memberGuard() >= 0 ? com.tapsdk.tapad.internal.tracker.experiment.device.DeviceInfo.getAppVersionName((android.content.Context) context) : null; }

    /**
     * A negative guard yields 0L, the same as an action whose actionTime is zero.
     */
    public static long getActionKey(Object action) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.UserAction) action).actionTime : 0L; }
}
