/*
 * flag XORs a constant with AdViewHelper.codeOf of a fixed string.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LogLevels {
    public static int flag() { return 0x1abae0 ^ AdViewHelper.codeOf("\u06e4\u06e8\u06e5"); }
}
