/*
 * guard() returns a fixed constant XORed with AdViewHelper.codeOf's result.
 */
package com.tapsdk.tapad.internal.support;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class SupportBridge {
    public static int guard() { return 0x1ab6cd ^ AdViewHelper.codeOf("\u06e3\u06e4\u06e0"); }
}
