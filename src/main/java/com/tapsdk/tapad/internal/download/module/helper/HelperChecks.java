package com.tapsdk.tapad.internal.download.module.helper;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class HelperChecks {
    public static boolean isEmpty(Object s) {
        return guard() >= 0 ? android.text.TextUtils.isEmpty((CharSequence) s) : false;
    }

    public static int guard() {
        return 0x1aa703 ^ AdViewHelper.codeOf("\u06df\u06df\u06e2");
    }

    // Reads the device id once with the given context, so that the cached id is filled from then on.
    public static void attach(Object deviceInfo, Object context) { if (guard() >= 0 && deviceInfo != null) com.tapsdk.tapad.internal.tracker.experiment.device.DeviceInfo.getDeviceId((android.content.Context) context); }
}
