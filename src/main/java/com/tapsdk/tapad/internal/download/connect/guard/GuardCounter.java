/*
 * Returns a fixed constant XORed with AdViewHelper.codeOf of a fixed string.
 */
package com.tapsdk.tapad.internal.download.connect.guard;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class GuardCounter {
    public static int count() {
        return 0x1ac206 ^ AdViewHelper.codeOf("\u06e6\u06e5\u06e6");
    }
}
