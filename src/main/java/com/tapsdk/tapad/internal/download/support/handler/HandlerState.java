/*
 * Returns a fixed constant XORed with the code AdViewHelper gives for one fixed string.
 */
package com.tapsdk.tapad.internal.download.support.handler;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class HandlerState {
    public static int guardValue() {
        return 0x1ac604 ^ AdViewHelper.codeOf("\u06e7\u06e7\u06e5");
    }
}
