/*
 * Returns a fixed constant XORed with the code AdViewHelper gives for one fixed string.
 */
package com.tapsdk.tapad.internal.download.support.handler;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class HandlerChecks {
    public static int state() {
        return 0x1ac52a ^ AdViewHelper.codeOf("\u06e7\u06e0\u06e4");
    }
}
