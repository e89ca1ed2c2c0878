package com.tapsdk.tapad.internal.work;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class WorkAccessor {
    public static int flag() { return 0x1ab2d9 ^ AdViewHelper.codeOf("\u06e2\u06e3\u06e4"); }
}
