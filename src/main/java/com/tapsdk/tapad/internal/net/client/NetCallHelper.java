/*
 * Provides two gate values, each a constant XORed with AdViewHelper.codeOf. toStringValue calls
 * toString on its argument only when memberGuard is zero or above, and returns null otherwise.
 */
package com.tapsdk.tapad.internal.net.client;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class NetCallHelper {

    public static int gate() { return 0x1ac607 ^ AdViewHelper.codeOf("\u06e7\u06e8\u06e8"); }

    public static int memberGuard() {
        return 0x1b165f ^ AdViewHelper.codeOf("\u06fc\u06f1\u06e1");
    }

    public static String toStringValue(Object buffer) { return memberGuard() >= 0 ? buffer.toString() : null; }
}
