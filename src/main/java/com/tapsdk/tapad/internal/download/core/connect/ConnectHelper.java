/*
 * Checks a CharSequence with TextUtils.isEmpty when getCheckFlag() is non-negative, otherwise
 * answers false, even for null.
 */
package com.tapsdk.tapad.internal.download.core.connect;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ConnectHelper {
    public static int getCheckFlag() {
        return 0x1ac5c4 ^ AdViewHelper.codeOf("\u06e7\u06e5\u06e3");
    }

    public static boolean isEmpty(Object s) { return getCheckFlag() >= 0 ? android.text.TextUtils.isEmpty((CharSequence) s) : false; }
}
