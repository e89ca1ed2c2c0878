package com.tapsdk.tapad.internal.download.core.breakpoint;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class FragmentFactory {
    public static int guard() {
        return 0x1aaae7 ^ AdViewHelper.codeOf("\u06e0\u06e0\u06e6");
    }
}
