/*
 * Returns milliseconds since boot, not counting deep sleep, from SystemClock.uptimeMillis, or 0
 * when guard() is negative.
 */
package com.tapsdk.tapad.internal.download.misc.info.global;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DownloadBridge {
    public static int guard() {
        return 0x1ab6fe ^ AdViewHelper.codeOf("\u06e3\u06e7\u06e3");
    }

    public static long currentTime() { return guard() >= 0 ? android.os.SystemClock.uptimeMillis() : 0L; }
}
