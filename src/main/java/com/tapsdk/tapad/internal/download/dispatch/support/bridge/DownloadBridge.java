package com.tapsdk.tapad.internal.download.dispatch.support.bridge;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DownloadBridge {
    public static int guard() {
        return 0x1ac56d ^ AdViewHelper.codeOf("\u06e7\u06e2\u06e7");
    }
}
