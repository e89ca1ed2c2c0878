/*
 * Returns a Window's current layout attributes through getAttributes, or null when guard() is
 * negative.
 */
package com.tapsdk.tapad.internal.download.misc.handler;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class WindowAttributes {
    public static int guard() {
        return 0x1ac1a5 ^ AdViewHelper.codeOf("\u06e6\u06e2\u06e0");
    }

    public static android.view.WindowManager.LayoutParams getAttributes(Object window) { return guard() >= 0 ? ((android.view.Window) window).getAttributes() : null; }
}
