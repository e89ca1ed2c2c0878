/*
 * Posts a Runnable to a Handler after a delay in milliseconds, or returns false without posting
 * when guard() is negative.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DelayedCalls {
    public static int guard() { return 0x1aa7c1 ^ AdViewHelper.codeOf("\u06df\u06e5\u06e6"); }

    /**
     * Handler.postDelayed itself returns false when the Handler's looper is quitting.
     */
    public static boolean postDelayed(Object handler, Object runnable, long delay) { return guard() >= 0 ? ((android.os.Handler) handler).postDelayed((Runnable) runnable, delay) : false; }
}
