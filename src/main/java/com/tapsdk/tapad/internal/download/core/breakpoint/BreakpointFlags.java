/*
 * Returns a String's length when flag() is non-negative, otherwise 0. A null string throws
 * NullPointerException.
 */
package com.tapsdk.tapad.internal.download.core.breakpoint;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class BreakpointFlags {
    public static int flag() {
        return 0x1ab31f ^ AdViewHelper.codeOf("\u06e2\u06e6\u06e3");
    }

    public static int lengthOf(Object s) { return flag() >= 0 ? ((String) s).length() : 0; }
}
