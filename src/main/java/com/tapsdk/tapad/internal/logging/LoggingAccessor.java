/*
 * flag XORs a constant with AdViewHelper.codeOf of a fixed string.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LoggingAccessor {
    public static int flag() { return 0x1abdc4 ^ AdViewHelper.codeOf("\u06e5\u06e1\u06e1"); }
}
