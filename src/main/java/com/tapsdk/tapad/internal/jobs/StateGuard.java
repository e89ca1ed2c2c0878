/*
 * Yields a guard number: a fixed constant XORed with AdViewHelper.codeOf of a fixed string.
 */
package com.tapsdk.tapad.internal.jobs;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class StateGuard {
    public static int guardValue() { return 0x1ac600 ^ AdViewHelper.codeOf("\u06e7\u06e8\u06e5"); }
}
