/*
 * Returns DeviceInfo.getDeviceId for a Context passed as an Object, or null when guard() is
 * negative.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LogContextInfo {
    public static int guard() { return 0x1aa73e ^ AdViewHelper.codeOf("\u06df\u06e1\u06e1"); }

    public static String read(Object context) { return guard() >= 0 ? com.tapsdk.tapad.internal.tracker.experiment.device.DeviceInfo.getDeviceId((android.content.Context) context) : null; }
}
