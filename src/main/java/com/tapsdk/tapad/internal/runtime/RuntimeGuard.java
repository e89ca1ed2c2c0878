package com.tapsdk.tapad.internal.runtime;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

/**
 * Guard values whose sign decides whether the calls that read them run.
 */
public class RuntimeGuard {
    public static int guardLevel() {
        return 0x1abb76 ^ AdViewHelper.codeOf("\u06e4\u06e9\u06ff");
    }
}
