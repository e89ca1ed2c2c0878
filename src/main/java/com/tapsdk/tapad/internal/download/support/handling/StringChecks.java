/*
 * Tests a CharSequence for null or zero length through TextUtils, reporting false when the
 * XOR-derived guard is negative.
 */
package com.tapsdk.tapad.internal.download.support.handling;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class StringChecks {
    public static boolean isEmpty(Object s) {
        // So with a negative guard even a null argument counts as non-empty.
        return guard() >= 0 ? android.text.TextUtils.isEmpty((CharSequence) s) : false;
    }

    public static int guard() {
        return 0x1ac18d ^ AdViewHelper.codeOf("\u06e6\u06e1\u06e7");
    }
}
