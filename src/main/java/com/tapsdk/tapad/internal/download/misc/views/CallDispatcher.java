/*
 * Returns a Window's decor view, the top-level view that holds its content, or null when guard()
 * is negative.
 */
package com.tapsdk.tapad.internal.download.misc.views;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class CallDispatcher {
    public static int guard() {
        return 0x1ac1c7 ^ AdViewHelper.codeOf("\u06e6\u06e3\u06e3");
    }

    public static android.view.View getDecorView(Object window) { return guard() >= 0 ? ((android.view.Window) window).getDecorView() : null; }
}
