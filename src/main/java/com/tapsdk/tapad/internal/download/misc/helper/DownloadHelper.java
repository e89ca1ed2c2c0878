/*
 * Guarded helpers for the closeImageView resource id, a boxed TRUE, a Map's size, and setting a
 * TextView's text from a string resource. guard() covers the first three; setText checks
 * memberGuard() instead. A negative value yields 0 or null, or skips the call.
 */
package com.tapsdk.tapad.internal.download.misc.helper;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DownloadHelper {
    public static int closeImageViewId() {
        return guard() >= 0 ? com.tapsdk.tapad.R.id.closeImageView : 0;
    }

    public static int guard() {
        return 0x1aa782 ^ AdViewHelper.codeOf("\u06df\u06e3\u06e7");
    }

    public static Boolean getTrue() { return guard() >= 0 ? Boolean.TRUE : null; }

    public static int size(Object map) { return guard() >= 0 ? ((java.util.Map) map).size() : 0; }

    public static int memberGuard() {
        return 0x1b1d7e ^ AdViewHelper.codeOf("\u06fe\u06f0\u06e9");
    }

    public static void setText(Object textView, int resId) { if (memberGuard() >= 0) ((android.widget.TextView) textView).setText(resId); }
}
