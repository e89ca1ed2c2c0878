/*
 * Returns one int: a positive constant XOR-ed with AdViewHelper.codeOf, so it is negative only
 * when codeOf is.
 */
package com.tapsdk.tapad.internal.common.callback;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class CallbackGate {
    public static int state() { return 0x1aaf46 ^ AdViewHelper.codeOf("\u06e1\u06e7\u06e3"); }
}
