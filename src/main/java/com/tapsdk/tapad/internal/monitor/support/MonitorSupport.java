/*
 * Supplies an int seed, which is a constant XORed with an AdViewHelper.codeOf result.
 */
package com.tapsdk.tapad.internal.monitor.support;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class MonitorSupport {
    public static int seed() { return 0x1aab0a ^ AdViewHelper.codeOf("\u06e0\u06e1\u06e3"); }
}
