/*
 * asString returns buffer.toString() only while memberGuard, a constant XORed with
 * AdViewHelper.codeOf's result, is non-negative; otherwise null.
 */
package com.tapsdk.tapad.internal.request.text;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class TextBuffers {

    public static int memberGuard() {
        return 0x1ad2ba ^ AdViewHelper.codeOf("\u06ea\u06f5\u06e7");
    }

    public static String asString(Object buffer) { return memberGuard() >= 0 ? buffer.toString() : null; }
}
