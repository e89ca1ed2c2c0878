package com.tapsdk.tapad.internal.jobs;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class JobGuard {
    public static int guardLevel() { return 0x1ab670 ^ AdViewHelper.codeOf("\u06e3\u06e2\u06e2"); }
}
