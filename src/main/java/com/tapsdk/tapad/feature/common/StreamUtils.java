package com.tapsdk.tapad.feature.common;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class StreamUtils {
    public static int guardLevel() { return 0x1aabc7 ^ AdViewHelper.codeOf("\u06e0\u06e8\u06e8"); }
}
