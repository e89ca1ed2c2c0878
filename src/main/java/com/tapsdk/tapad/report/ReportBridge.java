package com.tapsdk.tapad.report;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

// Guard values of the report helpers.
public class ReportBridge {
    public static int guard() { return 0x1ab32b ^ AdViewHelper.codeOf("\u06e2\u06e7\u06e3"); }
}
