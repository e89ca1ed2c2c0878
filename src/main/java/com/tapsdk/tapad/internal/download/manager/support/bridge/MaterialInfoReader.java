package com.tapsdk.tapad.internal.download.manager.support.bridge;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class MaterialInfoReader {
    public static int guard() {
        return 0x1aaf04 ^ AdViewHelper.codeOf("\u06e1\u06e3\u06e7");
    }
}
