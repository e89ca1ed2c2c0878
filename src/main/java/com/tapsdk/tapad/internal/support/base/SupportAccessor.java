/*
 * flag() combines its own constant with AdViewHelper.codeOf's result by XOR.
 */
package com.tapsdk.tapad.internal.support.base;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class SupportAccessor {
    public static int flag() { return 0x1abacd ^ AdViewHelper.codeOf("\u06e4\u06e8\u06e4"); }
}
