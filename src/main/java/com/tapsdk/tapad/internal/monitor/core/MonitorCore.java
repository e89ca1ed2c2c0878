/*
 * guard() XORs a constant with AdViewHelper.codeOf of a key.
 */
package com.tapsdk.tapad.internal.monitor.core;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class MonitorCore {

    public static int guard() { return 0xffe53dc1 ^ AdViewHelper.codeOf("\u06e6\u06e8\u06e4"); }
}
