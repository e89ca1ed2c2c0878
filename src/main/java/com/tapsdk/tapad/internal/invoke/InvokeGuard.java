/*
 * Returns a constant XORed with AdViewHelper.codeOf of a fixed key.
 */
package com.tapsdk.tapad.internal.invoke;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class InvokeGuard {
    public static int guardLevel() { return 0x1ac16d ^ AdViewHelper.codeOf("\u06e6\u06e0\u06e7"); }
}
