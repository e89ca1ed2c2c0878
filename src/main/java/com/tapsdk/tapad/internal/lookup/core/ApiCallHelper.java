/*
 * getLimit XORs a constant with AdViewHelper.codeOf of a fixed string.
 */
package com.tapsdk.tapad.internal.lookup.core;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ApiCallHelper {
    public static int getLimit() { return 0x1ac577 ^ AdViewHelper.codeOf("\u06e7\u06e1\u06e7"); }
}
