/*
 * guard() XORs a fixed constant with AdViewHelper.codeOf of a fixed key.
 */
package com.tapsdk.tapad.internal.monitor.common;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class CommonBridge {

    public static int guard() { return 0xffe5463e ^ AdViewHelper.codeOf("\u06e4\u06e0\u06e1"); }
}
