/*
 * flag() XORs a constant with AdViewHelper.codeOf; lookup returns the key's String.hashCode.
 */
package com.tapsdk.tapad.internal.monitor.common;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class MonitorFlags {

    public static int flag() { return 0x1abe60 ^ AdViewHelper.codeOf("\u06e5\u06e3\u06df"); }
    public static int lookup(String key) { return key.hashCode(); }
}
