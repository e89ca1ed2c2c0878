/*
 * Returns a View's laid-out height, or 0 when guard() is negative.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ViewSizeReader {
    public static int guard() { return 0x1aab5e ^ AdViewHelper.codeOf("\u06e0\u06e4\u06e3"); }

    public static int getHeight(Object view) { return guard() >= 0 ? ((android.view.View) view).getHeight() : 0; }
}
