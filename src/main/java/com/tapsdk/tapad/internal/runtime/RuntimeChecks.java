package com.tapsdk.tapad.internal.runtime;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

/**
 * Guard values whose sign decides whether the calls that read them run.
 */
public class RuntimeChecks {
    public static int state() {
        return 0xffe4e0df ^ AdViewHelper.codeOf("\u06fe\u06fe\u06f4");
    }

    public static int gate() {
        return 0x1b130f ^ AdViewHelper.codeOf("\u06fb\u06f9\u06e5");
    }
}
