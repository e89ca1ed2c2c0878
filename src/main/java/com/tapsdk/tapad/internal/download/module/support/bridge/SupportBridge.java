package com.tapsdk.tapad.internal.download.module.support.bridge;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class SupportBridge {
    public static int probe() {
        return 0x1aa725 ^ AdViewHelper.codeOf("\u06df\u06e0\u06e5");
    }
}
