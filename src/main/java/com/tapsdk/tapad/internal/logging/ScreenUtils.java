/*
 * Converts dp to pixels for a Context via ResourceHelper.dpToPx when guard() is non-negative, and
 * returns 0 otherwise.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ScreenUtils {
    public static int guard() { return 0x1ab9c9 ^ AdViewHelper.codeOf("\u06e4\u06df\u06e3"); }

    public static int dp2px(Object context, float dp) { return guard() >= 0 ? com.tapsdk.tapad.resources.ResourceHelper.dpToPx((android.content.Context) context, dp) : 0; }
}
