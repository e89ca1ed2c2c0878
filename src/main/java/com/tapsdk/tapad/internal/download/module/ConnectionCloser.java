/*
 * Whatever the name suggests, close only writes an error-level Android log line with the given tag
 * and message, and only when guard() is non-negative.
 */
package com.tapsdk.tapad.internal.download.module;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ConnectionCloser {
    public static int guard() {
        return 0x1ab6bf ^ AdViewHelper.codeOf("\u06e3\u06e5\u06e0");
    }

    public static void close(Object tag, Object message) { if (guard() >= 0) android.util.Log.e((String) tag, (String) message); }
}
