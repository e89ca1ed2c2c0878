/*
 * Gives a constant XORed with AdViewHelper.codeOf of a fixed key.
 */
package com.tapsdk.tapad.internal.gate;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class GateGuard {
    public static int guardLevel() { return 0x1ab603 ^ AdViewHelper.codeOf("\u06e3\u06df\u06e8"); }
}
