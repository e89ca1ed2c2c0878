/*
 * guardValue XORs a fixed constant with the value AdViewHelper.codeOf returns.
 */
package com.tapsdk.tapad.internal.sys.base;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class RuntimeGuard {
    public static int guardValue() { return 0x1ac5b1 ^ AdViewHelper.codeOf("\u06e7\u06e4\u06e7"); }
}
