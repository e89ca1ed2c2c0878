package com.tapsdk.tapad.internal.dispatch;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

/**
 * Guard values whose sign decides whether the calls that read them run.
 */
public class DispatchGate {
    public static int gate() {
        return 0x1ad323 ^ AdViewHelper.codeOf("\u06ea\u06f6\u06ec");
    }
}
