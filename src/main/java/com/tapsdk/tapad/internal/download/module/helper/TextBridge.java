/*
 * Groups a decode passthrough, a null-or-empty text test and a window-attributes getter, and each
 * non-decode call first checks that guard() is non-negative.
 */
package com.tapsdk.tapad.internal.download.module.helper;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class TextBridge {
    public static String decode(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static boolean isEmpty(Object s) {
        return guard() >= 0 ? android.text.TextUtils.isEmpty((CharSequence) s) : false;
    }

    public static int guard() {
        return 0x1aab40 ^ AdViewHelper.codeOf("\u06e0\u06e3\u06e4");
    }

    /**
     * Returns the window's own LayoutParams object, and edits to it take effect only after they
     * are set back on the window.
     */
    public static android.view.WindowManager.LayoutParams getAttributes(Object window) { return guard() >= 0 ? ((android.view.Window) window).getAttributes() : null; }
}
