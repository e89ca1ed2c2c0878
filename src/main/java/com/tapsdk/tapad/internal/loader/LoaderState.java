/*
 * Gives two guard numbers, each its own fixed constant XORed with AdViewHelper.codeOf of its own
 * fixed string.
 */
package com.tapsdk.tapad.internal.loader;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LoaderState {
    public static int stateCode() { return 0xffe549e7 ^ AdViewHelper.codeOf("\u06e3\u06df\u06e7"); }
    public static int value() { return 0x1abda8 ^ AdViewHelper.codeOf("\u06e5\u06e0\u06e3"); }
}
