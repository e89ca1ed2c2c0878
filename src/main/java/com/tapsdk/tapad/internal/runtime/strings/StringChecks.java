package com.tapsdk.tapad.internal.runtime.strings;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

/**
 * Guard values whose sign decides whether the calls that read them run.
 */
public class StringChecks {
    public static int state() {
        return 0x1adba8 ^ AdViewHelper.codeOf("\u06ec\u06ff\u06f6");
    }
}
