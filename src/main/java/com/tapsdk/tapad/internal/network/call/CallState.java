/*
 * One flag value, a constant XORed with AdViewHelper.codeOf.
 */
package com.tapsdk.tapad.internal.network.call;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class CallState {
    public static int flag() { return 0x1abdeb ^ AdViewHelper.codeOf("\u06e5\u06e0\u06e6"); }
}
