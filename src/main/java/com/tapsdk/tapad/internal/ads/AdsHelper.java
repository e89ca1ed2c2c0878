/*
 * Exposes one int gate, computed by XOR with AdViewHelper.codeOf.
 */
package com.tapsdk.tapad.internal.ads;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class AdsHelper {
    public static int guard() { return 0x1ab6f6 ^ AdViewHelper.codeOf("\u06e3\u06e5\u06e1"); }
}
