package com.tapsdk.tapad.internal.download.manager.entity;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class BidTypeConverter {
    public static int guard() {
        return 0x1aaf20 ^ AdViewHelper.codeOf("\u06e1\u06e4\u06e4");
    }
}
