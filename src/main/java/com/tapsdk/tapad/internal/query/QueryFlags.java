/*
 * Returns a fixed constant XORed with the code that AdViewHelper.codeOf gives for a fixed string.
 */
package com.tapsdk.tapad.internal.query;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class QueryFlags {
    public static int flag() { return 0x1ac5c5 ^ AdViewHelper.codeOf("\u06e7\u06e6\u06e2"); }
}
