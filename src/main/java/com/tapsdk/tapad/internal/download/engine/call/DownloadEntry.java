/*
 * Pairs one okdownload DownloadTask with an empty nested Record type.
 */
package com.tapsdk.tapad.internal.download.engine.call;

import com.liulishuo.okdownload.DownloadTask;

public class DownloadEntry {
    public DownloadTask task;
    public static class Record {}
}
