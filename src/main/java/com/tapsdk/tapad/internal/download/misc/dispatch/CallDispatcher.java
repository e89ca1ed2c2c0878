/*
 * Yields a fixed constant XORed with AdViewHelper's code for a fixed string.
 */
package com.tapsdk.tapad.internal.download.misc.dispatch;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class CallDispatcher {
    public static int probe() {
        return 0x1abd8f ^ AdViewHelper.codeOf("\u06e5\u06df\u06e8");
    }
}
