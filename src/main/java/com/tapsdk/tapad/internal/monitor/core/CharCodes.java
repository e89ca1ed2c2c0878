/*
 * guardLevel XORs a constant with AdViewHelper.codeOf; codeOf returns String.hashCode.
 */
package com.tapsdk.tapad.internal.monitor.core;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class CharCodes {

    public static int guardLevel() { return 0x1ac54d ^ AdViewHelper.codeOf("\u06e7\u06e1\u06e2"); }
    public static int codeOf(String key) { return key.hashCode(); }
}
