/*
 * Computes guardLevel as a constant XORed with AdViewHelper.codeOf.
 */
package com.tapsdk.tapad.internal.platform.features;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class FeatureGuard {
    public static int guardLevel() { return 0x1ac9a4 ^ AdViewHelper.codeOf("\u06e8\u06e6\u06e2"); }
}
