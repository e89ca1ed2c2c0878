/*
 * Converts a String to bytes with the platform default charset, and builds a Runnable that calls
 * requestLayout on the interstitial activity's video surface, both behind guard().
 */
package com.tapsdk.tapad.internal.download.core.dispatch;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ViewInvalidator {
    public static byte[] toBytes(Object s) {
        return guard() >= 0 ? ((String) s).getBytes() : null;
    }

    public static int guard() {
        return 0x1aaae1 ^ AdViewHelper.codeOf("\u06e0\u06e0\u06e0");
    }

    // Lays the video surface out again once the activity's views are attached.
    public static Runnable getRunnable(Object activity) {
        // A closed gate returns null, so callers must check before posting the Runnable.
        if (guard() < 0) return null;
        final android.view.View surface = com.tapsdk.tapad.stub.activity.Stub_Interstitial_Portrait_Activity.getVideoSurface(activity);
        // The method reference binds surface now, so a null surface throws NullPointerException
        // here rather than when the Runnable runs.
        return surface::requestLayout;
    }
}
