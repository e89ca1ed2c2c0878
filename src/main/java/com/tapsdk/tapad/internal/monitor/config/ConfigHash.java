/*
 * flag() XORs a constant with AdViewHelper.codeOf; hash returns String.hashCode.
 */
package com.tapsdk.tapad.internal.monitor.config;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ConfigHash {

    public static int flag() { return 0x1aabeb ^ AdViewHelper.codeOf("\u06e0\u06e8\u06e4"); }
    public static int hash(String key) { return key.hashCode(); }
}
