/*
 * Gets the default Display from a WindowManager when the XOR-derived guard is non-negative, and
 * null otherwise.
 */
package com.tapsdk.tapad.internal.download.support.io.reflect;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DisplayBridge {
    public static int guard() {
        return 0x1ac240 ^ AdViewHelper.codeOf("\u06e6\u06e7\u06e2");
    }

    public static android.view.Display getDefaultDisplay(Object windowManager) { return guard() >= 0 ? ((android.view.WindowManager) windowManager).getDefaultDisplay() : null; }
}
