package com.tapsdk.tapad.internal.request.call;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class TrackerProvider {
    public static int guardValue() { return 0x1abde9 ^ AdViewHelper.codeOf("\u06e5\u06e2\u06e8"); }
}
