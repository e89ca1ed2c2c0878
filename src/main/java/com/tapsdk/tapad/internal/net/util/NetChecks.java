/*
 * Gives a state from a constant XORed with AdViewHelper.codeOf, and codes keys by String.hashCode.
 */
package com.tapsdk.tapad.internal.net.util;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class NetChecks {

    public static int state() { return 0x1aaf77 ^ AdViewHelper.codeOf("\u06e1\u06e6\u06e5"); }
    public static int code(String key) { return key.hashCode(); }
}
