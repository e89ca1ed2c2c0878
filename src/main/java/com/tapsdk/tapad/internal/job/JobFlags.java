package com.tapsdk.tapad.internal.job;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class JobFlags {
    public static int flag() { return 0x1abe04 ^ AdViewHelper.codeOf("\u06e5\u06e4\u06e0"); }
    // The hex digit of an index, one alphabet entry.
    public static String symbolFor(int index) { return AnimationUtils.flag() >= 0 ? Integer.toHexString(index) : null; }
}
