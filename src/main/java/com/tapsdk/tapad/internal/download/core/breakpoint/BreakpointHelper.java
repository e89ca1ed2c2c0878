/*
 * Returns a String's length when flag() is non-negative, otherwise 0. nextSeed() is another gate
 * value, computed the same way and not read here.
 */
package com.tapsdk.tapad.internal.download.core.breakpoint;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class BreakpointHelper {
    public static int nextSeed() {
        return 0x1ab325 ^ AdViewHelper.codeOf("\u06e2\u06e6\u06e8");
    }

    public static int flag() {
        return 0x1aaf07 ^ AdViewHelper.codeOf("\u06e1\u06e3\u06e8");
    }

    public static int length(Object s) { return flag() >= 0 ? ((String) s).length() : 0; }
}
