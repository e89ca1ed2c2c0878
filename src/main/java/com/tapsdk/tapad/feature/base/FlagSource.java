package com.tapsdk.tapad.feature.base;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class FlagSource {
    public static int getGuardValue() { return 0x1ac901 ^ AdViewHelper.codeOf("\u06e8\u06e2\u06e7"); }
}
