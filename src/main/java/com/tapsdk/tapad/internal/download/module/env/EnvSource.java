/*
 * Builds a new tracker DeviceInfo instance on every call, or returns null when guard() is
 * negative.
 */
package com.tapsdk.tapad.internal.download.module.env;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class EnvSource {
    public static int guard() {
        return 0x1aaea0 ^ AdViewHelper.codeOf("\u06e1\u06e0\u06e0");
    }

    public static com.tapsdk.tapad.internal.tracker.experiment.device.DeviceInfo get() { return guard() >= 0 ? new com.tapsdk.tapad.internal.tracker.experiment.device.DeviceInfo() : null; }
}
