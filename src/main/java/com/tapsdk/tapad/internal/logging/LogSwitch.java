/*
 * gate, getSwitchState and isOverrideReady each XOR a constant with codeOf of their own string.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LogSwitch {
    public static int gate() { return 0x1abe25 ^ AdViewHelper.codeOf("\u06e5\u06e4\u06e3"); }

    public static int getSwitchState() { return 0x1aa7bd ^ AdViewHelper.codeOf("\u06df\u06e5\u06e2"); }

    public static int isOverrideReady() { return 0x1ac14d ^ AdViewHelper.codeOf("\u06e6\u06df\u06e5"); }
}
