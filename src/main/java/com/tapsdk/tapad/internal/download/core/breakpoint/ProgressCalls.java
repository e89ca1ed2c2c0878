/*
 * Reads the download progress from a DownloadPresenter and supplies the interaction_download
 * string resource id, each returning 0 when guard() is negative.
 */
package com.tapsdk.tapad.internal.download.core.breakpoint;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ProgressCalls {
    /**
     * A 0 from a closed gate looks the same as zero progress.
     */
    public static int getProgress(Object presenter) {
        return guard() >= 0 ? ((com.tapsdk.tapad.internal.DownloadPresenter) presenter).getDownloadProgress() : 0;
    }

    public static int downloadTextId() {
        return guard() >= 0 ? com.tapsdk.tapad.R.string.interaction_download : 0;
    }

    public static int guard() {
        return 0x1aaec1 ^ AdViewHelper.codeOf("\u06e1\u06e1\u06e0");
    }
}
