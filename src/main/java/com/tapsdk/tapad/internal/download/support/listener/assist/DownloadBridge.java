/*
 * Passes short-array decoding to the shared dispatch decoder, and reads the app name nested in an
 * AdInfo when memberGuard is non-negative, else null.
 */
package com.tapsdk.tapad.internal.download.support.listener.assist;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DownloadBridge {
    public static String decode(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static int memberGuard() {
        return 0x1ac119 ^ AdViewHelper.codeOf("\u06e5\u06ff\u06ec");
    }

    /**
     * Reads through adInfo.appInfo, so a null appInfo throws NullPointerException when the guard
     * holds.
     */
    public static String titleOf(Object adInfo) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) adInfo).appInfo.appName : null; }
}
