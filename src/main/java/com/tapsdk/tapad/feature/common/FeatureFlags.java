/*
 * Yields a constant XORed with the int AdViewHelper.codeOf returns for a fixed string.
 */
package com.tapsdk.tapad.feature.common;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class FeatureFlags {
    public static int flag() { return 0x1aa755 ^ AdViewHelper.codeOf("\u06df\u06e1\u06e4"); }
}
