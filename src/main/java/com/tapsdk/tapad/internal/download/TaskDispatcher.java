/*
 * Hands each download task in a list, together with the stored listener, to AdViewHelper.attach on
 * behalf of a download context. Before each task it checks LogState.isActive on the context; once
 * that check fails, the context goes to applyAutoInstall and the remaining tasks are skipped. The
 * context, list and listener are read through static accessors that return null when their guard
 * state code is out of range, so run may work with nulls.
 */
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

class TaskDispatcher implements Runnable{

    final com.liulishuo.okdownload.DownloadContext task;
    final List urls;
    final com.liulishuo.okdownload.DownloadListener dispatcher;

    TaskDispatcher(com.liulishuo.okdownload.DownloadContext task, List urls, com.liulishuo.okdownload.DownloadListener dispatcher) {
        this.task = task;
        this.urls = urls;
        this.dispatcher = dispatcher;
    }

    // Each accessor only yields its value while the guard state allows it, otherwise null.
    public static com.liulishuo.okdownload.DownloadListener getDispatcher(Object arg) {
        // Yields the listener only for a state of zero or below; a positive state passes null on
        // to attach.
        int state = SafeInvokers.stateCode();
        if (state <= 0) {
            return ((TaskDispatcher) arg).dispatcher;
        }
        return null;
    }

    public static com.liulishuo.okdownload.DownloadContext getTask(Object arg) {
        // Unlike the other accessors, this needs a strictly positive state; zero yields null.
        int state = AnimationUtils.stateCode();
        if (state > 0) {
            return ((TaskDispatcher) arg).task;
        }
        return null;
    }

    public static void applyAutoInstall(Object arg, boolean isAutoInstall) {
        // Stops the given context only when the state is zero or above; otherwise nothing happens.
        int state = TapAdUtils.stateCode();
        if (state >= 0) {
            ((com.liulishuo.okdownload.DownloadContext) arg).stop();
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
        while (ReflectAccessor.hasNext(iterator)) {
            // Each element is cast to DownloadTask, so a list holding any other type throws
            // ClassCastException here.
            com.liulishuo.okdownload.DownloadTask entry = (com.liulishuo.okdownload.DownloadTask) SafeInvokers.next(iterator);
            // The context is checked again on every pass, so one that becomes inactive mid-loop
            // ends dispatch before the next task is attached.
            if (!LogState.isActive(getTask(this))) {
                applyAutoInstall(getTask(this), ExperimentUtils.isAutoInstall(entry));
                return;
            }
            AdViewHelper.attach(entry, getDispatcher(this));
        }
    }
}
