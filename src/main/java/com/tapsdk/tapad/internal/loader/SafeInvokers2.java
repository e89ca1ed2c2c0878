/*
 * Yields a guard number: a fixed constant XORed with AdViewHelper.codeOf of a fixed string.
 */
package com.tapsdk.tapad.internal.loader;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class SafeInvokers2 {
    public static int getNone() { return 0x1aaae1 ^ AdViewHelper.codeOf("\u06e0\u06e0\u06e1"); }
}
