/*
 * Returns DeviceInfo's locale string without using its context argument, or null when
 * memberGuard's XOR with AdViewHelper.codeOf is negative.
 */
package com.tapsdk.tapad.internal.meta.env;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class EnvInfo {

    public static int memberGuard() {
        return 0x1af19e ^ AdViewHelper.codeOf("\u06f2\u06f6\u06ec");
    }

    public static String read(Object context) { return memberGuard() >= 0 ? com.tapsdk.tapad.internal.tracker.experiment.device.DeviceInfo.getLocaleString() : null; }
}
