/*
 * flag and state each XOR a fixed constant with AdViewHelper.codeOf of their own fixed string.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LogChecks {
    public static int flag() { return 0x1abdeb ^ AdViewHelper.codeOf("\u06e5\u06e2\u06e7"); }

    public static int state() { return 0x1aaec3 ^ AdViewHelper.codeOf("\u06e1\u06e1\u06e2"); }
}
