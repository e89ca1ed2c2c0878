/*
 * Returns a String's length when guard() is non-negative, otherwise 0. getDispatchGuard() is a
 * separate gate value not read in this class.
 */
package com.tapsdk.tapad.internal.download.core.breakpoint;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class BreakpointSupport {
    public static int guard() {
        return 0x1abadf ^ AdViewHelper.codeOf("\u06e4\u06e8\u06e3");
    }

    public static int getDispatchGuard() {
        return 0x1ab721 ^ AdViewHelper.codeOf("\u06e3\u06e8\u06e5");
    }

    public static int lengthOf(Object s) { return guard() >= 0 ? ((String) s).length() : 0; }
}
