package com.tapsdk.tapad.internal.download.module.helper;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DownloadHelper {
    public static int guard() {
        return 0x1aab20 ^ AdViewHelper.codeOf("\u06e0\u06e2\u06e2");
    }
}
