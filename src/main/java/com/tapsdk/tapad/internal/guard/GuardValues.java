/*
 * Returns AdViewHelper.codeOf of a fixed key, XORed with a constant.
 */
package com.tapsdk.tapad.internal.guard;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class GuardValues {
    public static int nextSeed() { return 0x1ab642 ^ AdViewHelper.codeOf("\u06e3\u06e2\u06e8"); }
}
