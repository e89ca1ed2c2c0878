/*
 * Converts dp to pixels through ResourceHelper for a given Context, and gives 0 when the guard is
 * negative.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DimensionHelper {
    public static int guard() { return 0x1ab2e3 ^ AdViewHelper.codeOf("\u06e2\u06e4\u06e4"); }

    public static int dpToPx(Object context, float dp) { return guard() >= 0 ? com.tapsdk.tapad.resources.ResourceHelper.dpToPx((android.content.Context) context, dp) : 0; }
}
