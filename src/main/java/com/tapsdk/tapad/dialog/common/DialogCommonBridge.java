package com.tapsdk.tapad.dialog.common;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

/**
 * Guarded buffer calls of the dialog call bridge.
 */
public class DialogCommonBridge {
    public static int guard() {
        return 0x1aaf19 ^ AdViewHelper.codeOf("\u06e1\u06e3\u06fe");
    }

    public static StringBuffer appendInt(Object buffer, int value) { return guard() >= 0 ? ((StringBuffer) buffer).append(value) : null; }
}
