package com.tapsdk.tapad.internal.runtime;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

/**
 * Guard values whose sign decides whether the calls that read them run.
 */
public class RuntimeGate {
    public static int getRuntimeState() {
        return 0x1aee10 ^ AdViewHelper.codeOf("\u06f1\u06fd\u06f1");
    }

    public static int state() {
        return 0x1b0a94 ^ AdViewHelper.codeOf("\u06f9\u06ef\u06f0");
    }
}
