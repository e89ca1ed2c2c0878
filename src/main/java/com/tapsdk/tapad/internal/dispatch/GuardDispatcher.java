package com.tapsdk.tapad.internal.dispatch;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

/**
 * Guard values whose sign decides whether the calls that read them run.
 */
public class GuardDispatcher {
    public static int checkGuard() {
        return 0x1ac796 ^ AdViewHelper.codeOf("\u06e7\u06f5\u06f8");
    }
}
