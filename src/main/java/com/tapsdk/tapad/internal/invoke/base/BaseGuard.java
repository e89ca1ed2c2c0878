package com.tapsdk.tapad.internal.invoke.base;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class BaseGuard {
    public static int guardLevel() { return 0xffe5420f ^ AdViewHelper.codeOf("\u06e5\u06e0\u06e3"); }
}
