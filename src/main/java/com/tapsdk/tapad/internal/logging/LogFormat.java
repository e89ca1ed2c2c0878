/*
 * flag XORs a constant with AdViewHelper.codeOf of a fixed string.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LogFormat {
    public static int flag() { return 0x1ac589 ^ AdViewHelper.codeOf("\u06e7\u06e3\u06e4"); }
}
