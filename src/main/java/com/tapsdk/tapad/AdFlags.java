/*
 * Supplies one int flag: a fixed constant XORed with AdViewHelper.codeOf's result.
 */
package com.tapsdk.tapad;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class AdFlags {
    public static int getFlag() { return 0xffe53617 ^ AdViewHelper.codeOf("\u06e8\u06e6\u06e3"); }
}
