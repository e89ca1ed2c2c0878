/*
 * guardLevel and guardValue are two ints, each a constant XORed with codeOf of its own string.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LogGuard {
    public static int guardLevel() { return 0x1ab649 ^ AdViewHelper.codeOf("\u06e3\u06e1\u06e6"); }

    public static int guardValue() { return 0x1aab1c ^ AdViewHelper.codeOf("\u06e0\u06e2\u06df"); }
}
