package com.tapsdk.tapad.internal.work;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class WorkAccessor {
    public static int flag() { return 0x1ab2d9 ^ AdViewHelper.codeOf("\u06e2\u06e3\u06e4"); }
    // The hex digit of an index, one alphabet entry.
    public static String valueOf(int index) { return AnimationUtils.flag() >= 0 ? Integer.toHexString(index) : null; }
}
