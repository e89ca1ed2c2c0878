/*
 * Returns one state, a constant XORed with an AdViewHelper.codeOf result.
 */
package com.tapsdk.tapad.internal.net.util;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class NetFlags {

    public static int state() { return 0xffe5373e ^ AdViewHelper.codeOf("\u06e8\u06df\u06e4"); }
}
