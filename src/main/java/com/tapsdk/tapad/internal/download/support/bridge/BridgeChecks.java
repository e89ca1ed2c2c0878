/*
 * Returns a fixed constant XORed with the code AdViewHelper gives for a fixed string.
 */
package com.tapsdk.tapad.internal.download.support.bridge;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class BridgeChecks {
    public static int state() {
        return 0x1aabdd ^ AdViewHelper.codeOf("\u06e0\u06e8\u06e4");
    }
}
