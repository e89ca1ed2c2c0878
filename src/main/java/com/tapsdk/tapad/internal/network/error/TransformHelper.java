package com.tapsdk.tapad.internal.network.error;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class TransformHelper {
    public static int getFloatState() { return 0x1abebb ^ AdViewHelper.codeOf("\u06e5\u06e7\u06e4"); }
}
