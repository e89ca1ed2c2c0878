/*
 * Runs as a repeating Timer task that watches an ApkDownloader's current download and stops the
 * watch when it ends or has been checked too often. Every state it touches belongs to the owning
 * downloader and is fetched through the static finders: the timer, the auto-install flag, the
 * attempt counter, the download task and its listener. Each run either resets the counter and
 * cancels the timer, or raises the counter by one. Once the counter passes five while the task is
 * still running, it gives up on that download.
 */
package com.tapsdk.tapad.internal;

import com.liulishuo.okdownload.DownloadTask;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

class DownloadCheckTask extends TimerTask {

    final ApkDownloader downloader;

    DownloadCheckTask(ApkDownloader apkDownloader) {
        this.downloader = apkDownloader;
    }

    @Override
    public void run() {
        // i stays 0 on the not-running path, so the shared setAttempts call at the end resets the
        // counter there.
        int i = 0;
        AtomicInteger atomicInteger;
        // Each helper call fetches the owner again through getOwner. If getOwner yields null, the
        // ApkDownloader finders receive null.
        if (!isRunning(getDelegateHolder(), getDownloadTask(this.getOwner(this)), getListener(this.getOwner(this)))) {
            // the download is no longer running: stop polling and reset the attempt counter
            com.tapsdk.tapad.f.bridge.AdObjectAccessor.cancelTimer(getTimer(this.getOwner(this)));
            com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers.setFlag(getAutoInstallFlag(this.getOwner(this)), false);
            atomicInteger = getAttemptCount(this.getOwner(this));
        } else {
            // give up after more than five checks while still running
            if (com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher.countOf(getAttemptCount(this.getOwner(this))) > 5) {
                Logger.log(com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils.decode(getEncoded(), 0, 47, 2325));
                // Dispatches a call built from TapAdInvoker.create(), passing along the value that
                // ReflectiveCalls resolves from the owner's download task.
                com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher.dispatch(com.tapsdk.tapad.popup.core.view.CompatBridge.wrap(com.tapsdk.tapad.internal.request.TapAdInvoker.create()),com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls.resolve(getDownloadTask(this.getOwner(this))));
                com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers.setFlag(getAutoInstallFlag(this.getOwner(this)), false);
                // The counter goes back to 0, so a later watch of a new download starts counting
                // from scratch.
                com.tapsdk.tapad.popup.core.view.CompatBridge.setAttempts(getAttemptCount(this.getOwner(this)), 0);
                com.tapsdk.tapad.f.bridge.AdObjectAccessor.cancelTimer(getTimer(this.getOwner(this)));
                // atomicInteger is never assigned on this path, so the method has to return before
                // the shared setAttempts call.
                return;
            }
            atomicInteger = getAttemptCount(this.getOwner(this));
            int attempts = com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher.countOf(getAttemptCount(this.getOwner(this)));
            // The next value is one more than the count that countOf reports, and the final line
            // stores it.
            i = attempts + 1;
        }
        com.tapsdk.tapad.popup.core.view.CompatBridge.setAttempts(atomicInteger, i);
    }
    public static ApkDownloader getOwner(Object obj) {
        return ObjectAccessors.access() > 0 ? ((DownloadCheckTask) obj).downloader
                : null;
    }
    public static Timer getTimer(Object obj) {
        return com.tapsdk.tapad.internal.net.select.ApiCompatHelper.profile() >= 0 ? ApkDownloader.findTimer((ApkDownloader) obj)
                : null;
    }
    public static com.liulishuo.okdownload.DownloadListener getListener(Object obj) {
        return com.tapsdk.tapad.internal.logging.LogState.level() > 0 ? ApkDownloader.findListener((ApkDownloader) obj)
                : null;
    }
    public static AtomicBoolean getAutoInstallFlag(Object obj) {
        return com.tapsdk.tapad.popup.core.TapAdCallHelper.transform() > 0 ? ApkDownloader.findAutoInstall((ApkDownloader) obj)
                : null;
    }
    public static DownloadTask getDownloadTask(Object obj) {
        return com.tapsdk.tapad.internal.request.common.RequestGuard.state() >= 0 ? ApkDownloader.findDownloadTask((ApkDownloader) obj)
                : null;
    }
    public static ApkDownloader.DownloadDelegateHolder getDelegateHolder() {
        return com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher.probe() >= 0 ? ApkDownloader.DownloadDelegateHolder.getInstance()
                : null;
    }
    /**
     * When GuardedInvokers.probe() is positive, the && short-circuits to false. run then takes the
     * not-running path, which cancels the timer and resets the counter.
     */
    public static boolean isRunning(Object obj, Object obj2, Object obj3) {
        return com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers.probe() <= 0 && ((ApkDownloader.DownloadDelegateHolder) obj).isRunning((DownloadTask) obj2, (com.liulishuo.okdownload.DownloadListener) obj3);
    }
    public static AtomicInteger getAttemptCount(Object obj) {
        return com.tapsdk.tapad.internal.logging.LogHelper.probe() > 0 ? ApkDownloader.findAttemptCount((ApkDownloader) obj)
                : null;
    }
    /**
     * Returns the table for the give-up log message only while ApiCallHelper.mark() is not
     * positive; otherwise returns null.
     */
    public static short[] getEncoded() {
        return com.tapsdk.tapad.exceptions.ApiCallHelper.mark() <= 0 ? com.tapsdk.tapad.internal.DownloadCheckTask.encoded
                : null;
    }

    /**
     * This table is passed with 0, 47 and 2325 to ExperimentUtils.decode to build the message that
     * is logged when the download is abandoned.
     */
    private static final short[] encoded = {2388, 2373, 2398, 2385, 2426, 2402, 2427, 2425, 2426, 2420, 2417, 2357, 2385, 2426, 2402, 2427, 2425, 2426, 2420, 2417, 2369, 2420, 2406, 2430, 2357, 2401, 2428, 2424, 2416, 2426, 2400, 2401, 2357, 2406, 2426, 2357, 2422, 2420, 2427, 2422, 2416, 2425, 2357, 2360, 2360, 2360, 2360};

}
