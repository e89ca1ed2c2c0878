package com.tapsdk.tapad.internal.metrics;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class MetricsGuard {
    public static int gateValue() { return 0x1abe0f ^ AdViewHelper.codeOf("\u06e5\u06e6\u06e0"); }
    // The hex digit of an index, one alphabet entry.
    public static String symbolAt(int index) { return AnimationUtils.flag() >= 0 ? Integer.toHexString(index) : null; }
}
