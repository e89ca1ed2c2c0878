/*
 * Exposes a flag, a constant XORed with an AdViewHelper.codeOf result.
 */
package com.tapsdk.tapad.internal.process.flow;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class FlowAccessor {
    public static int flag() { return 0xffe55133 ^ AdViewHelper.codeOf("\u06e1\u06df\u06e3"); }
}
