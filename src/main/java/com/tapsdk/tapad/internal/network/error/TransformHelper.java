/*
 * Gives two guard values, each a constant XORed with AdViewHelper.codeOf. transformString returns
 * the argument's toString only when memberGuard is zero or above, and null otherwise.
 */
package com.tapsdk.tapad.internal.network.error;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class TransformHelper {
    public static int getFloatState() { return 0x1abebb ^ AdViewHelper.codeOf("\u06e5\u06e7\u06e4"); }

    public static int memberGuard() {
        return 0x1b0d65 ^ AdViewHelper.codeOf("\u06fa\u06e6\u06f6");
    }

    public static String transformString(Object buffer) { return memberGuard() >= 0 ? buffer.toString() : null; }
}
