/*
 * Returns a fixed constant XORed with AdViewHelper's code for a fixed string.
 */
package com.tapsdk.tapad.internal.download.module.entry;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class EntryGuard {
    public static int guardLevel() {
        return 0x1ab2a7 ^ AdViewHelper.codeOf("\u06e2\u06e2\u06e7");
    }
}
