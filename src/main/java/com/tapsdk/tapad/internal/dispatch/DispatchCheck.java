package com.tapsdk.tapad.internal.dispatch;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

/**
 * Guard values whose sign decides whether the calls that read them run.
 */
public class DispatchCheck {
    public static int checkFlag() {
        return 0x1ad8ad ^ AdViewHelper.codeOf("\u06ec\u06e8\u06f3");
    }
}
