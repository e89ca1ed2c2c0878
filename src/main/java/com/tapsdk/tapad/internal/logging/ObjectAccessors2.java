/*
 * Adds a child View to a ViewGroup, fetches a PopupBuilder's root view and converts dp to pixels
 * through ResourceHelper. Each acts only when guard() is non-negative and otherwise does nothing
 * or returns null or 0.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ObjectAccessors2 {
    public static int guard() { return 0x1ac626 ^ AdViewHelper.codeOf("\u06e7\u06e8\u06e8"); }

    /**
     * addView throws IllegalStateException if the view already has a parent.
     */
    public static void addView(Object group, Object view) { if (guard() >= 0) ((android.view.ViewGroup) group).addView((android.view.View) view); }

    public static android.view.View getFallbackView(Object builder) { return guard() >= 0 ? ((com.tapsdk.tapad.f.bridge.PopupBuilder) builder).getRootView() : null; }

    public static int dpToPx(Object context, float dp) { return guard() >= 0 ? com.tapsdk.tapad.resources.ResourceHelper.dpToPx((android.content.Context) context, dp) : 0; }
}
