/*
 * Returns the titleTextView resource id, or 0 in place of an id when guard() is negative.
 */
package com.tapsdk.tapad.internal.download.misc.dispatch;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ViewInvalidator {
    public static int titleTextViewId() {
        return guard() >= 0 ? com.tapsdk.tapad.R.id.titleTextView : 0;
    }

    public static int guard() {
        return 0x1ac169 ^ AdViewHelper.codeOf("\u06e6\u06e0\u06e2");
    }
}
