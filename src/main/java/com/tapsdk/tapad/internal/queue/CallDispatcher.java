/*
 * Computes a seed by XOR with AdViewHelper.codeOf, and attaches a download callback to an
 * ApkDownloader only while that seed is positive.
 */
package com.tapsdk.tapad.internal.queue;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.ApkDownloader;

public class CallDispatcher {
    public static int nextSeed() { return 0x1ab333 ^ AdViewHelper.codeOf("\u06e2\u06e5\u06e3"); }
    /**
     * Both arguments are cast, so a wrong type throws ClassCastException once the seed is
     * positive.
     */
    public static void register(Object downloader, Object callback) { if (nextSeed() > 0) ((ApkDownloader) downloader).setCallback((ApkDownloader.DownloadCallback) callback); }
}
