package com.tapsdk.tapad.internal.download.support.dispatch;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class CallDispatcher {
    public static int guard() {
        return 0x1aab24 ^ AdViewHelper.codeOf("\u06e0\u06e2\u06e7");
    }
}
