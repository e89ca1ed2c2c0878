package com.tapsdk.tapad.internal.dispatch;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

/**
 * Guard values whose sign decides whether the calls that read them run.
 */
public class DispatchFlags {
    public static int getFlag() {
        return 0x1ad631 ^ AdViewHelper.codeOf("\u06eb\u06f0\u06f1");
    }
}
