/*
 * Creates one DownloadTaskFactory with each instance, and every getTaskFactory call returns that
 * same factory.
 */
package com.tapsdk.tapad.internal.download;

import com.tapsdk.tapad.internal.download.task.DownloadTaskFactory;

public class DownloadConnection {
    private final DownloadTaskFactory taskFactory = new DownloadTaskFactory();

    public DownloadTaskFactory getTaskFactory() {
        return taskFactory;
    }
}
