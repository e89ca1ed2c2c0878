/*
 * guardLevel XORs a fixed constant with AdViewHelper.codeOf of a fixed key.
 */
package com.tapsdk.tapad.internal.monitor.extra;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ExtraGuard {

    public static int guardLevel() { return 0x1ac151 ^ AdViewHelper.codeOf("\u06e6\u06df\u06e5"); }
}
