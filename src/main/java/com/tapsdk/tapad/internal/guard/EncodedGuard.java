/*
 * Gives a constant XORed with AdViewHelper.codeOf of a fixed key.
 */
package com.tapsdk.tapad.internal.guard;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class EncodedGuard {
    public static int dispatchCheck() { return 0x1aaed4 ^ AdViewHelper.codeOf("\u06e1\u06e1\u06e6"); }
}
