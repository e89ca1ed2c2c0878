/*
 * Forwards a failed attempt to StreamAllocation.onFailure with the attempt index, retry timing,
 * request and IOException, and is skipped when guard() is negative.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.retry.RetryInterceptor;

public class FailureLogger {
    public static int guard() { return 0x1ab6be ^ AdViewHelper.codeOf("\u06e3\u06e5\u06e1"); }

    public static void logFailure(Object allocation, int index, Object timing, Object request, Object e) {
        // Each argument is cast to its real type, so passing an object of the wrong type throws
        // ClassCastException.
        if (guard() >= 0) ((com.tapsdk.tapad.internal.bridge3.StreamAllocation) allocation).onFailure(index, (RetryInterceptor.Timing) timing, (okhttp3.Request) request, (java.io.IOException) e);
    }
}
