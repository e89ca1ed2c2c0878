/*
 * Returns a constant XORed with AdViewHelper's code for a fixed string.
 */
package com.tapsdk.tapad.foundation.common;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class CommonFlags {
    public static int flag() { return 0x1aaecf ^ AdViewHelper.codeOf("\u06e1\u06df\u06e4"); }
}
