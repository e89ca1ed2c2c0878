package com.tapsdk.tapad.internal.download.misc.request.call;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DownloadBridgeHelper {
    public static int probe() {
        return 0x1aabde ^ AdViewHelper.codeOf("\u06e0\u06e8\u06e7");
    }
}
