/*
 * Sets the window flags selected by mask to the given flags and leaves the other bits alone,
 * unless guard() is negative.
 */
package com.tapsdk.tapad.internal.download.misc.io.bridge;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DownloadBridge {
    public static int guard() {
        return 0x1abaa0 ^ AdViewHelper.codeOf("\u06e4\u06e6\u06e3");
    }

    public static void setFlags(Object window, int flags, int mask) { if (guard() >= 0) ((android.view.Window) window).setFlags(flags, mask); }
}
