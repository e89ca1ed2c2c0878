/*
 * Returns a constant with bit 31 set XORed with AdViewHelper.codeOf, which inverts codeOf's sign.
 */
package com.tapsdk.tapad.internal.download.core.breakpoint;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class BreakpointFlagAccessor {
    public static int flag() {
        return 0xffe5451f ^ AdViewHelper.codeOf("\u06e4\u06e8\u06e4");
    }
}
