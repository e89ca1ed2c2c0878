/*
 * Supplies one int flag: a fixed constant XORed with AdViewHelper.codeOf's result.
 */
package com.tapsdk.tapad;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class SdkAccessor {
    public static int flag() { return 0xffe549a0 ^ AdViewHelper.codeOf("\u06e3\u06df\u06e3"); }
}
