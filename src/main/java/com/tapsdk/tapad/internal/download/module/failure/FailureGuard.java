/*
 * Returns a fixed constant XORed with AdViewHelper's code for a fixed string.
 */
package com.tapsdk.tapad.internal.download.module.failure;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class FailureGuard {
    public static int guardLevel() {
        return 0x1aba47 ^ AdViewHelper.codeOf("\u06e4\u06e3\u06e5");
    }
}
