/*
 * Gets the APK cache File for an AdInfo from ApkDownloader.getCacheFile, casting the Object
 * arguments, and returns null when guard() is negative.
 */
package com.tapsdk.tapad.internal.download.core.support.check;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class TaskResolver {
    public static int guard() {
        return 0x1ac52f ^ AdViewHelper.codeOf("\u06e7\u06e0\u06e7");
    }

    public static java.io.File resolve(Object context, Object info) { return guard() >= 0 ? com.tapsdk.tapad.internal.ApkDownloader.getCacheFile((android.content.Context) context, (com.tapsdk.tapad.model.entities.AdInfo) info) : null; }
}
