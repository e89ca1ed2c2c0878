/*
 * flag() XORs a fixed constant with AdViewHelper.codeOf of a fixed key.
 */
package com.tapsdk.tapad.internal.monitor.network;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class NetworkFlags {

    public static int flag() { return 0xffe54dac ^ AdViewHelper.codeOf("\u06e2\u06e0\u06e8"); }
}
