/*
 * Contract for handling an okdownload DownloadTask, either with a delay value or immediately.
 */
package com.tapsdk.tapad.internal.download.impl.support.bridge;

import com.liulishuo.okdownload.DownloadTask;

public interface TaskHandler {
    void handle(DownloadTask task, long delay);
    void handleTask(DownloadTask task);
}
