/*
 * Derives an int by XORing a constant with AdViewHelper.codeOf of a fixed string.
 */
package com.tapsdk.tapad.internal.download.helper.dispatch;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ViewInvalidator {
    public static int seed() {
        return 0xffe54961 ^ AdViewHelper.codeOf("\u06e3\u06e4\u06df");
    }
}
