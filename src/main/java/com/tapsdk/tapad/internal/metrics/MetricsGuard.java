package com.tapsdk.tapad.internal.metrics;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class MetricsGuard {
    public static int gateValue() { return 0x1abe0f ^ AdViewHelper.codeOf("\u06e5\u06e6\u06e0"); }
}
