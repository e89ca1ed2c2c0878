package com.tapsdk.tapad.internal.download;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.support.reflect.guard.ReflectGuard;
import com.tapsdk.tapad.internal.loader.LoaderState;

/**
 * Runnable that passes one task and that task's retry count to TapAdCallBridge.invoke.
 */
class CallbackRunner implements Runnable{

    final com.liulishuo.okdownload.DownloadContext task;
    final com.liulishuo.okdownload.DownloadContextListener listener;

    CallbackRunner(com.liulishuo.okdownload.DownloadContext task, com.liulishuo.okdownload.DownloadContextListener listener) {
        this.task = task;
        this.listener = listener;
    }

    // Each accessor only yields its value while the guard state allows it, otherwise null.
    public static com.liulishuo.okdownload.DownloadContextListener getRetryCount(Object arg) {
        int state = LoaderState.stateCode();
        if (state < 0) {
            return ((CallbackRunner) arg).listener;
        }
        return null;
    }

    public static com.liulishuo.okdownload.DownloadContext getTask(Object arg) {
        int state = ReflectGuard.stateCode();
        if (state >= 0) {
            return ((CallbackRunner) arg).task;
        }
        return null;
    }

    @Override
    public void run() {

        com.liulishuo.okdownload.DownloadContext task = CallbackRunner.getTask(this);
        // The context's listener is the one this runner was given (OkDownload keeps the context's
        // own field package-private); it is null when the loader state code is zero or positive.
        TapAdCallBridge.invoke(getRetryCount(this), task);
    }
}
