/*
 * Returns a fixed constant XORed with the code AdViewHelper gives for a fixed string.
 */
package com.tapsdk.tapad.internal.download.support.handler;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class PresenterGate {
    public static int gate() {
        return 0x1ac56c ^ AdViewHelper.codeOf("\u06e7\u06e2\u06e8");
    }
}
