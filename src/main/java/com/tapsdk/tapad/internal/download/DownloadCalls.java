package com.tapsdk.tapad.internal.download;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DownloadCalls {
    public static int max(int a, int b) {
        return guard() >= 0 ? Math.max(a, b) : 0;
    }

    public static int guard() {
        return 0x1ab6be ^ AdViewHelper.codeOf("\u06e3\u06e5\u06e1");
    }
}
