package com.tapsdk.tapad.internal.runtime;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

/**
 * Guard values whose sign decides whether the calls that read them run.
 */
public class RuntimeFlags {
    public static int flag() {
        return 0x1ac097 ^ AdViewHelper.codeOf("\u06e5\u06f8\u06e5");
    }

    public static int readLevel() {
        return 0x1aeb12 ^ AdViewHelper.codeOf("\u06f1\u06e5\u06e6");
    }
}
