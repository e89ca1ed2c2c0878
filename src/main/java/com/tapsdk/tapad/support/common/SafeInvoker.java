/*
 * Returns a constant XORed with AdViewHelper.codeOf's result for a fixed string.
 */
package com.tapsdk.tapad.support.common;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class SafeInvoker {
    public static int flag() { return 0x1ac1d6 ^ AdViewHelper.codeOf("\u06e6\u06e3\u06e7"); }
}
