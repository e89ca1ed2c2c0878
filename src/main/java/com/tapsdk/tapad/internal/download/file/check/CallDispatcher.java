/*
 * Wraps TextUtils.isEmpty behind guard(); when the guard is negative it answers false, even for
 * null or empty input.
 */
package com.tapsdk.tapad.internal.download.file.check;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class CallDispatcher {
    public static int guard() {
        return 0x1ac242 ^ AdViewHelper.codeOf("\u06e6\u06e7\u06e4");
    }

    public static boolean isEmpty(Object s) { return guard() >= 0 ? android.text.TextUtils.isEmpty((CharSequence) s) : false; }
}
