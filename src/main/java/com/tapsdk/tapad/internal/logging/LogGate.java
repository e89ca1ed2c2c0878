/*
 * gate, getLogState and state each XOR their own constant with AdViewHelper.codeOf of their own
 * fixed string.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LogGate {
    public static int gate() { return 0x1ab2a2 ^ AdViewHelper.codeOf("\u06e2\u06e2\u06e3"); }

    public static int getLogState() { return 0x1ac5e8 ^ AdViewHelper.codeOf("\u06e7\u06e6\u06e8"); }

    public static int state() { return 0x1aa81e ^ AdViewHelper.codeOf("\u06df\u06e8\u06e8"); }
}
