/*
 * Gives two guard values, each a fixed constant XORed with the AdViewHelper code of a different
 * string.
 */
package com.tapsdk.tapad.exceptions;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ExceptionGuard {
    public static int guardValue() { return 0xffe5412e ^ AdViewHelper.codeOf("\u06e5\u06e7\u06e3"); }
    public static int guardLevel() { return 0xffe54cb0 ^ AdViewHelper.codeOf("\u06e2\u06e5\u06e5"); }
}
