package com.tapsdk.tapad.internal.request.common;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

/**
 * Guard values whose sign decides whether the calls that read them run.
 */
public class RequestGuard {
    public static int state() {
        return 0x1aafcb ^ AdViewHelper.codeOf("\u06e1\u06e7\u06ee");
    }
}
