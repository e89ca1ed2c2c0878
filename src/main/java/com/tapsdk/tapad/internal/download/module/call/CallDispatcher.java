package com.tapsdk.tapad.internal.download.module.call;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class CallDispatcher {
    public static int guard() {
        return 0x1ac1c6 ^ AdViewHelper.codeOf("\u06e6\u06e3\u06e4");
    }
}
