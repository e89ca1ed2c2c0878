package com.tapsdk.tapad.internal.download;

import com.tapsdk.tapad.internal.download.engine.call.DownloadEntry;

import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.logging.LogState;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;

import java.util.Iterator;
import java.util.List;

/**
 * Runnable that hands each url entry of one task to the dispatcher, stopping early once the task
 * is no longer active.
 */
class TaskDispatcher implements Runnable{

    final DownloadTask task;
    final List urls;
    final DownloadDispatcher dispatcher;

    TaskDispatcher(DownloadTask task, List urls, DownloadDispatcher dispatcher) {
        this.task = task;
        this.urls = urls;
        this.dispatcher = dispatcher;
    }

    // Each accessor only yields its value while the guard state allows it, otherwise null.
    public static DownloadDispatcher getDispatcher(Object arg) {
        int state = SafeInvokers.stateCode();
        if (state <= 0) {
            return ((TaskDispatcher) arg).dispatcher;
        }
        return null;
    }

    public static DownloadTask getTask(Object arg) {
        int state = AnimationUtils.stateCode();
        if (state > 0) {
            return ((TaskDispatcher) arg).task;
        }
        return null;
    }

    public static void applyAutoInstall(Object arg, boolean isAutoInstall) {
        int state = TapAdUtils.stateCode();
        if (state >= 0) {
            DownloadTask.setAutoInstall((DownloadTask) arg, isAutoInstall);
        }
    }

    public static List getUrls(Object arg) {
        int state = TapAdCallHelper.stateCode();
        if (state >= 0) {
            return ((TaskDispatcher) arg).urls;
        }
        return null;
    }

    @Override
    public void run() {
        Iterator iterator = ExperimentUtils.iterator(getUrls(this));
        // The task's state is checked again before every entry, so entries after it goes inactive
        // never reach the dispatcher.
        while (ReflectAccessor.hasNext(iterator)) {
            DownloadEntry entry = (DownloadEntry) SafeInvokers.next(iterator);
            if (!LogState.isActive(getTask(this))) {
                // The auto-install setting comes from the entry just taken, and the remaining
                // entries are skipped.
                applyAutoInstall(getTask(this), ExperimentUtils.isAutoInstall(entry));
                return;
            }
            AdViewHelper.attach(entry, getDispatcher(this));
        }
    }
}
