/*
 * Its guard value combines a constant and AdViewHelper.codeOf by XOR.
 */
package com.tapsdk.tapad.internal.net.header;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class HeaderUtils {

    public static int guardValue() { return 0x1aaf04 ^ AdViewHelper.codeOf("\u06e1\u06e4\u06e7"); }
}
