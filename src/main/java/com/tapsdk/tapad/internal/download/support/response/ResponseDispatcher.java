/*
 * Returns a fixed constant XORed with the code AdViewHelper gives for one fixed string.
 */
package com.tapsdk.tapad.internal.download.support.response;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ResponseDispatcher {
    public static int responseFlag() {
        return 0x1ac1eb ^ AdViewHelper.codeOf("\u06e6\u06e4\u06e8");
    }
}
