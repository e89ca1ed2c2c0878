/*
 * Returns a fixed constant XORed with the code AdViewHelper gives for a fixed string.
 */
package com.tapsdk.tapad.internal.download.support.checks;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class CheckState {
    public static int guard() {
        return 0x1aaba0 ^ AdViewHelper.codeOf("\u06e0\u06e6\u06e7");
    }
}
