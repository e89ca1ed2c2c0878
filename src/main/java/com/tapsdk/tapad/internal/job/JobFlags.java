package com.tapsdk.tapad.internal.job;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class JobFlags {
    public static int flag() { return 0x1abe04 ^ AdViewHelper.codeOf("\u06e5\u06e4\u06e0"); }
}
