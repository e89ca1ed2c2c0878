/*
 * Reads a Window's decor view and its layout attributes, each returning null instead when the
 * XOR-derived guard is negative.
 */
package com.tapsdk.tapad.internal.download.util.handler;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ViewStateHelper {
    public static android.view.View getDecorView(Object window) {
        return guard() >= 0 ? ((android.view.Window) window).getDecorView() : null;
    }

    public static int guard() {
        return 0x1aa765 ^ AdViewHelper.codeOf("\u06df\u06e2\u06e7");
    }

    /**
     * Changes to these params take effect only once they are passed back through
     * Window.setAttributes.
     */
    public static android.view.WindowManager.LayoutParams getAttributes(Object window) { return guard() >= 0 ? ((android.view.Window) window).getAttributes() : null; }
}
