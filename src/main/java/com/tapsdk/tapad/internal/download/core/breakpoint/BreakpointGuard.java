/*
 * Returns a String's length when guardValue() is non-negative, otherwise 0. guardLevel() is a
 * second, independent gate value not read here.
 */
package com.tapsdk.tapad.internal.download.core.breakpoint;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class BreakpointGuard {
    public static int guardLevel() {
        return 0x1ab684 ^ AdViewHelper.codeOf("\u06e3\u06e3\u06e5");
    }

    public static int guardValue() {
        return 0x1ac1a9 ^ AdViewHelper.codeOf("\u06e6\u06e2\u06e4");
    }

    public static int lengthOf(Object s) { return guardValue() >= 0 ? ((String) s).length() : 0; }
}
