/*
 * bufferToString calls toString on its argument only while memberGuard, derived from
 * AdViewHelper.codeOf, is non-negative; otherwise it gives null.
 */
package com.tapsdk.tapad.internal.http.text;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ApiCallHelper {

    public static int memberGuard() {
        return 0x1acd13 ^ AdViewHelper.codeOf("\u06e9\u06e5\u06e2");
    }

    public static String bufferToString(Object buffer) { return memberGuard() >= 0 ? buffer.toString() : null; }
}
