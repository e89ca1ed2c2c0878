/*
 * Returns a fixed constant XORed with the code AdViewHelper gives for a fixed string.
 */
package com.tapsdk.tapad.internal.download.support.index;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class IndexChecks {
    public static int state() {
        return 0x1ac989 ^ AdViewHelper.codeOf("\u06e8\u06e5\u06e6");
    }
}
