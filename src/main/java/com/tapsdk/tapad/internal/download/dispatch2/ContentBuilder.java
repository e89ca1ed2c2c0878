package com.tapsdk.tapad.internal.download.dispatch2;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ContentBuilder {
    public static int guard() {
        return 0x1abe23 ^ AdViewHelper.codeOf("\u06e5\u06e4\u06e1");
    }
}
