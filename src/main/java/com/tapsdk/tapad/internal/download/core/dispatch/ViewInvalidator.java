package com.tapsdk.tapad.internal.download.core.dispatch;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ViewInvalidator {
    public static byte[] toBytes(Object s) {
        return guard() >= 0 ? ((String) s).getBytes() : null;
    }

    public static int guard() {
        return 0x1aaae1 ^ AdViewHelper.codeOf("\u06e0\u06e0\u06e0");
    }
}
