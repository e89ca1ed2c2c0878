/*
 * Returns a View's height when guard() is non-negative, and 0 otherwise. The height is also 0
 * before the view is laid out.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ViewMetrics {
    public static int guard() { return 0x1ac1ad ^ AdViewHelper.codeOf("\u06e6\u06e2\u06e8"); }

    public static int getViewHeight(Object view) { return guard() >= 0 ? ((android.view.View) view).getHeight() : 0; }
}
