/*
 * Returns a fixed constant XORed with AdViewHelper.codeOf of a key.
 */
package com.tapsdk.tapad.internal.http.monitor;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class MonitorAccessor {
    public static int flag() { return 0x1ac271 ^ AdViewHelper.codeOf("\u06e6\u06e6\u06e7"); }
}
