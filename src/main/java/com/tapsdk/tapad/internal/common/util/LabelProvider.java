package com.tapsdk.tapad.internal.common.util;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LabelProvider {
    public static int guard() { return 0xffe53644 ^ AdViewHelper.codeOf("\u06e8\u06e5\u06e2"); }
}
