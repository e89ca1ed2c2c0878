package com.tapsdk.tapad.internal.dispatch;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

/**
 * Guard values whose sign decides whether the calls that read them run.
 */
public class DispatchHelper {
    public static int dispatchGuard2() {
        return 0x1ac404 ^ AdViewHelper.codeOf("\u06e6\u06f5\u06fe");
    }

    public static int guardValue() {
        return 0x1af3fe ^ AdViewHelper.codeOf("\u06f3\u06ee\u06ee");
    }
}
