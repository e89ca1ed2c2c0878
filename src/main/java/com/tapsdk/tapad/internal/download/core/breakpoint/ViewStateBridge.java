/*
 * Reads a Rect's top edge and a View's visibility behind guard(), and forwards decode to
 * CallDispatcher.decode without a check. A closed gate returns 0 for both getters, which for
 * visibility equals View.VISIBLE.
 */
package com.tapsdk.tapad.internal.download.core.breakpoint;

public class ViewStateBridge {
    public static String decode(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static int getTop(Object rect) { return guard() >= 0 ? ((android.graphics.Rect) rect).top : 0; }

    public static int getVisibility(Object view) { return guard() >= 0 ? ((android.view.View) view).getVisibility() : 0; }

    public static int guard() {
        return 0x1abe82 ^ com.tapsdk.tapad.internal.bridge3.AdViewHelper.codeOf("\u06e5\u06e7\u06e5");
    }
}
