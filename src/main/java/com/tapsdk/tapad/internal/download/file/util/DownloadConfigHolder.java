package com.tapsdk.tapad.internal.download.file.util;

/**
 * Single shared instance with no state; the private constructor blocks any other instance.
 */
public final class DownloadConfigHolder {
    public static final DownloadConfigHolder INSTANCE = new DownloadConfigHolder();

    private DownloadConfigHolder() {
    }
}
