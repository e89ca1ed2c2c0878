/*
 * Calls onDownloadStart on a TapAppDownloadListener, doing nothing when the listener is null or
 * memberGuard, from AdViewHelper.codeOf, is negative.
 */
package com.tapsdk.tapad.internal.monitor.callback;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ListenerNotifier {

    public static int memberGuard() {
        return 0x1ac0ca ^ AdViewHelper.codeOf("\u06e5\u06f9\u06ef");
    }

    public static void notifyDownloadListener(Object listener) { if (memberGuard() >= 0 && listener != null) ((com.tapsdk.tapad.TapAppDownloadListener) listener).onDownloadStart(); }
}
