/*
 * Returns a fixed constant XORed with the int AdViewHelper.codeOf gives a fixed string.
 */
package com.tapsdk.tapad.feature.common;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class CommonGuard {
    public static int guardLevel() { return 0x1abe54 ^ AdViewHelper.codeOf("\u06e5\u06e5\u06e6"); }
}
