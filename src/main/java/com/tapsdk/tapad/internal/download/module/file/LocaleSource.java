package com.tapsdk.tapad.internal.download.module.file;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LocaleSource {
    public static int guard() {
        return 0x1ab6c5 ^ AdViewHelper.codeOf("\u06e3\u06e5\u06e6");
    }

    // The device's name, which the user-action report sends under its device name key.
    public static String getLocale() { return guard() >= 0 ? com.tapsdk.tapad.internal.tracker.experiment.device.DeviceInfo.getDeviceName() : null; }
}
