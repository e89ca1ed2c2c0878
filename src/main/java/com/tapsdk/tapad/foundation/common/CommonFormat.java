/*
 * format gives a long's decimal text, so 42 becomes "42", unless memberGuard(), a constant XORed
 * with AdViewHelper's code, is negative.
 */
package com.tapsdk.tapad.foundation.common;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class CommonFormat {

    public static int memberGuard() {
        return 0x1aad0c ^ AdViewHelper.codeOf("\u06e0\u06f5\u06eb");
    }

    public static String format(long value) { return memberGuard() >= 0 ? String.valueOf(value) : null; }
}
