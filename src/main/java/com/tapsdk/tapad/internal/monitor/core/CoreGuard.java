/*
 * guardLevel XORs a fixed constant with AdViewHelper.codeOf of a fixed key.
 */
package com.tapsdk.tapad.internal.monitor.core;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class CoreGuard {

    public static int guardLevel() { return 0xffe558a3 ^ AdViewHelper.codeOf("\u06df\u06e2\u06e4"); }
}
