package com.tapsdk.tapad.internal.download.util.support;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ResourceValues {
    public static Integer valueOf(int v) {
        return guard() >= 0 ? Integer.valueOf(v) : null;
    }

    public static int guard() {
        return 0x1ac602 ^ AdViewHelper.codeOf("\u06e7\u06e7\u06e3");
    }
}
