/*
 * Returns a fixed constant XORed with the code that AdViewHelper.codeOf gives for a fixed string.
 */
package com.tapsdk.tapad.internal.query;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class QueryGuard {
    public static int guardLevel() { return 0x1aae8a ^ AdViewHelper.codeOf("\u06e1\u06e1\u06e8"); }
}
