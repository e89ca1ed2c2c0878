/*
 * Returns a String's length when guard() is non-negative, otherwise 0. A null string throws
 * NullPointerException.
 */
package com.tapsdk.tapad.internal.download.core.breakpoint;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class BreakpointDispatcher {
    public static int guard() {
        return 0x1abe83 ^ AdViewHelper.codeOf("\u06e5\u06e7\u06e4");
    }

    public static int lengthOf(Object s) { return guard() >= 0 ? ((String) s).length() : 0; }
}
