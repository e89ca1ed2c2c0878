/*
 * Returns a String's length, or 0 when flag(), a constant XORed with AdViewHelper.codeOf, is
 * negative. A null string throws NullPointerException.
 */
package com.tapsdk.tapad.internal.download.core.breakpoint;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class BreakpointAccessor {
    public static int flag() {
        return 0x1ac9a0 ^ AdViewHelper.codeOf("\u06e8\u06e6\u06df");
    }

    public static int length(Object s) { return flag() >= 0 ? ((String) s).length() : 0; }
}
