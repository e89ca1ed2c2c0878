/*
 * Wraps a DownloadTask as a Runnable whose run hands it to VideoViewHelper.start.
 */
package com.tapsdk.tapad.internal.download.task;

import com.liulishuo.okdownload.DownloadTask;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;

class StartTaskRunnable implements Runnable {

    final DownloadTask task;

    StartTaskRunnable(DownloadTask task) {
        this.task = task;
    }

    /**
     * Yields the task only for a positive bridge count, otherwise null, which run passes on
     * unchanged.
     */
    public static DownloadTask getTask(Object obj) {
        int count = CallBridge.getCount();
        if (count > 0)
            return ((StartTaskRunnable) obj).task;
        return null;
    }

    @Override
    public void run() {
        VideoViewHelper.start(getTask(this));
    }
}
