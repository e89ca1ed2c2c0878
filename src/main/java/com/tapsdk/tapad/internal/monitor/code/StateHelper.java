/*
 * state() XORs a constant with AdViewHelper.codeOf of a fixed key.
 */
package com.tapsdk.tapad.internal.monitor.code;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class StateHelper {
    public static int state() { return 0x1ab683 ^ AdViewHelper.codeOf("\u06e3\u06e4\u06e1"); }
}
