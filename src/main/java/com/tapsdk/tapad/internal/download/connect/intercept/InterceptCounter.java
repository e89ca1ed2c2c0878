/*
 * Returns a fixed constant XORed with AdViewHelper.codeOf of a fixed string.
 */
package com.tapsdk.tapad.internal.download.connect.intercept;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class InterceptCounter {
    public static int count() {
        return 0x1abe66 ^ AdViewHelper.codeOf("\u06e5\u06e6\u06e8");
    }
}
