/*
 * Gives a guard value by XORing a fixed constant with the AdViewHelper code of a fixed string.
 */
package com.tapsdk.tapad.common;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class CommonState {
    public static int guardValue() { return 0x1abed0 ^ AdViewHelper.codeOf("\u06e5\u06e7\u06e8"); }
}
