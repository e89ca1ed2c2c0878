/*
 * Returns a fixed constant XORed with AdViewHelper's code for a fixed string.
 */
package com.tapsdk.tapad.internal.download.module.dispatch2.events;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class EventGuard {
    public static int guardLevel() {
        return 0x1aab5a ^ AdViewHelper.codeOf("\u06e0\u06e4\u06df");
    }
}
