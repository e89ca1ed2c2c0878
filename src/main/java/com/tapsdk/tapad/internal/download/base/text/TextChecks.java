/*
 * Uses TextUtils.isEmpty for null or empty text, but a negative guard returns false even for empty
 * text.
 */
package com.tapsdk.tapad.internal.download.base.text;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class TextChecks {
    public static boolean isEmpty(Object s) {
        return guard() >= 0 ? android.text.TextUtils.isEmpty((CharSequence) s) : false;
    }

    public static int guard() {
        return 0x1aa7df ^ AdViewHelper.codeOf("\u06df\u06e6\u06e5");
    }
}
