/*
 * Gives a guard value by XORing a fixed constant with the AdViewHelper code of a fixed string.
 */
package com.tapsdk.tapad.common;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class CommonGuard {
    public static int getFlag() { return 0x1ab2b7 ^ AdViewHelper.codeOf("\u06e2\u06e4\u06e7"); }
}
