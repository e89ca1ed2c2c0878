/*
 * Returns a fixed constant XORed with AdViewHelper.codeOf of a fixed string.
 */
package com.tapsdk.tapad.internal.download.connect.dispatch;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DispatchCounter {
    public static int count() {
        return 0x1ac61f ^ AdViewHelper.codeOf("\u06e7\u06e8\u06e0");
    }
}
