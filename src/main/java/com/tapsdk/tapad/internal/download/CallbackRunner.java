package com.tapsdk.tapad.internal.download;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.support.reflect.guard.ReflectGuard;
import com.tapsdk.tapad.internal.loader.LoaderState;

/**
 * Runnable that passes one task and that task's retry count to TapAdCallBridge.invoke.
 */
class CallbackRunner implements Runnable{

    final DownloadTask task;

    CallbackRunner(DownloadTask task) {
        this.task = task;
    }

    // Each accessor only yields its value while the guard state allows it, otherwise null.
    public static ExperimentEntities getRetryCount(Object arg) {
        int state = LoaderState.stateCode();
        if (state < 0) {
            return ((DownloadTask) arg).retryCount;
        }
        return null;
    }

    public static DownloadTask getTask(Object arg) {
        int state = ReflectGuard.stateCode();
        if (state >= 0) {
            return ((CallbackRunner) arg).task;
        }
        return null;
    }

    @Override
    public void run() {

        DownloadTask task = CallbackRunner.getTask(this);
        // The retry count is read from the task itself, not from this runner; it is null when the
        // loader state code is zero or positive.
        TapAdCallBridge.invoke(getRetryCount(task), task);
    }
}
