/*
 * Yields a flag number: a fixed constant XORed with AdViewHelper.codeOf of a fixed string.
 */
package com.tapsdk.tapad.internal.layer.common;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class CommonChecks {
    public static int flag() { return 0x1ac581 ^ AdViewHelper.codeOf("\u06e7\u06e3\u06e3"); }
}
