/*
 * flag, gate and getFlag each XOR their own fixed constant with AdViewHelper.codeOf of their own
 * fixed string.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LogFlags {
    public static int flag() { return 0x1aaf9c ^ AdViewHelper.codeOf("\u06e1\u06e8\u06e4"); }

    public static int gate() { return 0x1abe7c ^ AdViewHelper.codeOf("\u06e5\u06e7\u06df"); }

    public static int getFlag() { return 0x1abda9 ^ AdViewHelper.codeOf("\u06e5\u06e0\u06e3"); }
}
