/*
 * Yields a constant XORed with AdViewHelper.codeOf of a fixed key.
 */
package com.tapsdk.tapad.internal.monitor.base;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class MonitorGuard {

    public static int guardLevel() { return 0xffe55534 ^ AdViewHelper.codeOf("\u06e0\u06df\u06e2"); }
}
