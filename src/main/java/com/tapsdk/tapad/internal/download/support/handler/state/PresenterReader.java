package com.tapsdk.tapad.internal.download.support.handler.state;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class PresenterReader {
    public static int guard() {
        return 0x1aab3e ^ AdViewHelper.codeOf("\u06e0\u06e3\u06e2");
    }
}
