package com.tapsdk.tapad.internal.dispatch;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

/**
 * Guard values whose sign decides whether the calls that read them run.
 */
public class DispatchGuard {
    public static int getDispatchState2() {
        return 0x1b1a79 ^ AdViewHelper.codeOf("\u06fd\u06f4\u06f7");
    }
}
