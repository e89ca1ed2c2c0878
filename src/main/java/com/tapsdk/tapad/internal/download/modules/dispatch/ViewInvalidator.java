/*
 * Returns 0xffe541d7 XOR codeOf. The constant's top bit is set, so the result is negative exactly
 * when codeOf's result is non-negative.
 */
package com.tapsdk.tapad.internal.download.modules.dispatch;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ViewInvalidator {
    public static int checkValue() {
        return 0xffe541d7 ^ AdViewHelper.codeOf("\u06e5\u06e4\u06e7");
    }
}
