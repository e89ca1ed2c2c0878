/*
 * Returns a String's length when guard() is non-negative, otherwise 0. A null string throws
 * NullPointerException.
 */
package com.tapsdk.tapad.internal.download.core.breakpoint;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class StringMetrics {
    public static int guard() {
        return 0x1ac1e2 ^ AdViewHelper.codeOf("\u06e6\u06e4\u06e1");
    }

    public static int lengthOf(Object s) { return guard() >= 0 ? ((String) s).length() : 0; }
}
