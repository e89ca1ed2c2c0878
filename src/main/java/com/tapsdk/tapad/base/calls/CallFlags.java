/*
 * Supplies one int: a fixed constant XORed with AdViewHelper.codeOf's result.
 */
package com.tapsdk.tapad.base.calls;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class CallFlags {
    public static int getSubscribeFlag() { return 0x1abe68 ^ AdViewHelper.codeOf("\u06e5\u06e4\u06e8"); }
}
