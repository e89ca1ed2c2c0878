/*
 * Logs message under tag at error level through android.util.Log.e when guard() is non-negative;
 * otherwise nothing is logged.
 */
package com.tapsdk.tapad.internal.download.dispatch;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ConnectionCloser {
    public static int guard() {
        return 0x1aab5f ^ AdViewHelper.codeOf("\u06e0\u06e4\u06e2");
    }

    public static void closeConnection(Object tag, Object message) { if (guard() >= 0) android.util.Log.e((String) tag, (String) message); }
}
