/*
 * Yields a gate number: a fixed constant XORed with AdViewHelper.codeOf of a fixed string.
 */
package com.tapsdk.tapad.internal.json.core;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ExecutorGuard {
    public static int gateValue() { return 0x1ab293 ^ AdViewHelper.codeOf("\u06e2\u06e1\u06e4"); }
}
