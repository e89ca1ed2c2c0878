/*
 * Tests a CharSequence for null or zero length through TextUtils.isEmpty, but answers false, even
 * for null, when guard() is negative.
 */
package com.tapsdk.tapad.internal.download.common.text;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class StringChecks {
    public static int guard() {
        return 0x1aaede ^ AdViewHelper.codeOf("\u06e1\u06e2\u06e0");
    }

    public static boolean isNullOrEmpty(Object value) { return guard() >= 0 ? android.text.TextUtils.isEmpty((CharSequence) value) : false; }
}
