/*
 * getSdkCode XORs a constant with AdViewHelper.codeOf of a fixed string.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LogCodes {
    public static int getSdkCode() { return 0x1ab325 ^ AdViewHelper.codeOf("\u06e2\u06e6\u06e8"); }
}
