/*
 * Returns a constant XORed with AdViewHelper.codeOf of a fixed key.
 */
package com.tapsdk.tapad.internal.http.util;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class UtilAccessor {
    public static int flag() { return 0x1ac182 ^ AdViewHelper.codeOf("\u06e6\u06e1\u06e8"); }
}
