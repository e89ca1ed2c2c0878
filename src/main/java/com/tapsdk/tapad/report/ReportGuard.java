package com.tapsdk.tapad.report;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

// Guard values of the report helpers.
public class ReportGuard {
    public static int guardLevel() { return 0x1ac5c6 ^ AdViewHelper.codeOf("\u06e7\u06e6\u06df"); }
}
