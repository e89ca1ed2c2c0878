/*
 * Supplies one int: a fixed constant XORed with AdViewHelper.codeOf's result.
 */
package com.tapsdk.tapad.base;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class BaseFlags {
    public static int state() { return 0x1ac211 ^ AdViewHelper.codeOf("\u06e6\u06e8\u06e1"); }
}
