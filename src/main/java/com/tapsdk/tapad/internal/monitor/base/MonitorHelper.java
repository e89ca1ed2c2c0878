/*
 * guard() XORs a fixed constant with AdViewHelper.codeOf of a fixed key.
 */
package com.tapsdk.tapad.internal.monitor.base;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class MonitorHelper {

    public static int guard() { return 0xffe54902 ^ AdViewHelper.codeOf("\u06e3\u06e6\u06e5"); }
}
