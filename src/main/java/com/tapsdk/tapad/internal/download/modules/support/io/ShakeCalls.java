/*
 * Stops a SensorAnimation by unregistering it and finds the cached APK file for an ad through
 * ApkDownloader, both behind guard(), while decode forwards to CallDispatcher.
 */
package com.tapsdk.tapad.internal.download.modules.support.io;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ShakeCalls {
    public static String decode(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static void stop(Object controller) {
        if (guard() >= 0) ((com.tapsdk.tapad.internal.animation.SensorAnimation) controller).unregister();
    }

    public static int guard() {
        return 0x1ab2c6 ^ AdViewHelper.codeOf("\u06e2\u06e3\u06e8");
    }

    /**
     * A negative guard yields null rather than a File, so callers must handle null before calling
     * exists on it.
     */
    public static java.io.File getApkFile(Object context, Object info) { return guard() >= 0 ? com.tapsdk.tapad.internal.ApkDownloader.getCacheFile((android.content.Context) context, (com.tapsdk.tapad.model.entities.AdInfo) info) : null; }
}
