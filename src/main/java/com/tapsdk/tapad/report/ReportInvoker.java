package com.tapsdk.tapad.report;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

// Guard values of the report helpers.
public class ReportInvoker {
    public static int checkFlag() { return 0x1ab30b ^ AdViewHelper.codeOf("\u06e2\u06e5\u06e5"); }
}
