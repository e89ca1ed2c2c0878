/*
 * guardValue is a fixed constant XORed with the code AdViewHelper.codeOf returns.
 */
package com.tapsdk.tapad.internal.session.base;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class StateGuard {
    public static int guardValue() { return 0x1aabed ^ AdViewHelper.codeOf("\u06e0\u06e8\u06df"); }
}
