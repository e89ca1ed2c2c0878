/*
 * guard XORs a constant with AdViewHelper.codeOf of a fixed string.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LogLevelHelper {
    public static int guard() { return 0x1ab628 ^ AdViewHelper.codeOf("\u06e3\u06e0\u06e6"); }
}
