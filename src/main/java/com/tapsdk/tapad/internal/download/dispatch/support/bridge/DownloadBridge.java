package com.tapsdk.tapad.internal.download.dispatch.support.bridge;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DownloadBridge {
    public static int guard() {
        return 0x1ac56d ^ AdViewHelper.codeOf("\u06e7\u06e2\u06e7");
    }

    public static int memberGuard() {
        return 0x1b0668 ^ AdViewHelper.codeOf("\u06f8\u06f0\u06f4");
    }

    // True when the touch falls outside the view, so the dialog may treat it as an outside touch.
    public static boolean dispatchTouch(Object view, Object event) {
        if (memberGuard() < 0) return false;
        android.view.View v = (android.view.View) view;
        android.view.MotionEvent e = (android.view.MotionEvent) event;
        return e.getX() < 0 || e.getY() < 0 || e.getX() > v.getWidth() || e.getY() > v.getHeight();
    }
}
