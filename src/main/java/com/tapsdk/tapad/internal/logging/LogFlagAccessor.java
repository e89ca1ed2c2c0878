/*
 * flag XORs a constant with AdViewHelper.codeOf of a fixed string.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LogFlagAccessor {
    public static int flag() { return 0x1ab2a9 ^ AdViewHelper.codeOf("\u06e2\u06e2\u06e8"); }
}
