/*
 * Looks up the cache file that ApkDownloader keeps for an ad, given a Context and an AdInfo, and
 * returns null when guard() is negative.
 */
package com.tapsdk.tapad.internal.download.misc.install.util;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ApkFiles {
    public static java.io.File getApkFile(Object context, Object info) {
        return guard() >= 0 ? com.tapsdk.tapad.internal.ApkDownloader.getCacheFile((android.content.Context) context, (com.tapsdk.tapad.model.entities.AdInfo) info) : null;
    }

    public static int guard() {
        return 0x1ac247 ^ AdViewHelper.codeOf("\u06e6\u06e7\u06e7");
    }
}
