package com.tapsdk.tapad.internal.runtime;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

/**
 * Guard values whose sign decides whether the calls that read them run.
 */
public class RuntimeCheck {
    public static int guard() {
        return 0x1aed60 ^ AdViewHelper.codeOf("\u06f1\u06f5\u06f1");
    }
}
