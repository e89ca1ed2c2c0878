package com.tapsdk.tapad.internal.jobs;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class JobGuard {
    public static int guardLevel() { return 0x1ab670 ^ AdViewHelper.codeOf("\u06e3\u06e2\u06e2"); }
    // The hex digit of an index, one alphabet entry.
    public static String stringOf(int index) { return AnimationUtils.flag() >= 0 ? Integer.toHexString(index) : null; }
}
