/*
 * gateValue XORs a constant with AdViewHelper.codeOf; toInt returns String.hashCode.
 */
package com.tapsdk.tapad.internal.monitor.core;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class JsonResultGate {

    public static int gateValue() { return 0x1ac984 ^ AdViewHelper.codeOf("\u06e8\u06e7\u06e6"); }
    public static int toInt(String key) { return key.hashCode(); }
}
