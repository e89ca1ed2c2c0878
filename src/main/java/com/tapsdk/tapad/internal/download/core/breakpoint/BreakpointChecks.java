/*
 * Returns a String's length gated on state(), not flag(). flag() XORs a constant with bit 31 set,
 * which inverts codeOf's sign, and is unused here.
 */
package com.tapsdk.tapad.internal.download.core.breakpoint;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class BreakpointChecks {
    public static int state() {
        return 0x1abe27 ^ AdViewHelper.codeOf("\u06e5\u06e4\u06e5");
    }

    public static int flag() {
        return 0xffe539ff ^ AdViewHelper.codeOf("\u06e7\u06e7\u06e0");
    }

    public static int length(Object s) { return state() >= 0 ? ((String) s).length() : 0; }
}
