/*
 * Wraps a DownloadTask as a Runnable whose run cancels it when two gating values allow.
 */
package com.tapsdk.tapad.internal.download.task;

import com.liulishuo.okdownload.DownloadTask;
import com.tapsdk.tapad.internal.animation.AnimationTiming;
import com.tapsdk.tapad.internal.download.engine.dispatch.DispatchStatus;

class StopTaskRunnable implements Runnable {

    final DownloadTask task;

    StopTaskRunnable(DownloadTask task) {
        this.task = task;
    }

    public static DownloadTask getTask(Object obj) {
        int delay = AnimationTiming.getDelay();
        if (delay > 0)
            return ((StopTaskRunnable) obj).task;
        return null;
    }

    /**
     * Cancels only for a positive status; if getTask returned null under such a status, the call
     * throws NullPointerException.
     */
    public static void stopTask(Object obj) {
        int status = DispatchStatus.getStatus();
        if (status > 0)
            ((DownloadTask) obj).cancel();
    }

    @Override
    public void run() {
        stopTask(getTask(this));
    }
}
