/*
 * Handles a Boolean result delivered through an RxJava Consumer and, for the URL it was built
 * with, either reports a failure or starts and wires up an APK download. The static helpers take
 * Object arguments, cast them and forward to ApkDownloader or to its shared
 * DownloadDelegateHolder, and handleResult reaches that state only through these helpers. On true
 * it calls startDownload, attaches listeners to the downloader's task and enqueues it, or attaches
 * just the status listener when the start returns false. Both true paths end by logging a message
 * built from a slice of the shared char table.
 */
package com.tapsdk.tapad.internal;

import android.content.Context;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.liulishuo.okdownload.DownloadTask;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.liulishuo.okdownload.DownloadListener;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.ui.views.ApkDownloadNotification;

import io.reactivex.functions.Consumer;

class ResultConsumer implements Consumer {

    /**
     * Helpers like this cast their Object argument, so passing any other type throws
     * ClassCastException.
     */
    public static String getUrl(Object resultConsumer) {
        return ((ResultConsumer) resultConsumer).url;
    }

    public static void invokeAttachListener(Object delegate, Object task, Object dispatcher) {
        ((ApkDownloader.DownloadDelegateHolder) delegate).attachListener((DownloadTask) task, (DownloadListener) dispatcher);
    }

    public static Context getContext(Object apkDownloader) {
        return ApkDownloader.getContext((ApkDownloader) apkDownloader);
    }

    /**
     * The holder from getInstance receives every attach, remove and enqueue call made in
     * handleResult.
     */
    public static ApkDownloader.DownloadDelegateHolder getDelegate() {
        return ApkDownloader.DownloadDelegateHolder.getInstance();
    }

    public static ApkDownloader getApkDownloader(Object resultConsumer) {
        return ((ResultConsumer) resultConsumer).apkDownloader;
    }


    /**
     * The three message slices are contiguous and together cover all 102 entries: offset 0 for 21,
     * offset 21 for 37, and offset 58 for 44.
     */
    private static final short[] charTable = {785, 784, 863, 780, 778, 793, 793, 790, 796, 790, 794, 785, 779, 863, 780, 779, 784, 781, 798, 792, 794, 1354, 1371, 1344, 1359, 1380, 1404, 1381, 1383, 1380, 1386, 1391, 1323, 1400, 1407, 1386, 1401, 1407, 1323, 1391, 1380, 1404, 1381, 1383, 1380, 1386, 1391, 1323, 1407, 1386, 1400, 1376, 1323, 1378, 1391, 1323, 1334, 1323, 3049, 3064, 3043, 3052, 3015, 3039, 3014, 3012, 3015, 3017, 3020, 2952, 3035, 3017, 3013, 3021, 2952, 3036, 3017, 3035, 3011, 2952, 3009, 3035, 2952, 3034, 3037, 3014, 3014, 3009, 3014, 3023, 2952, 3010, 3037, 3035, 3036, 2952, 3034, 3021, 3036, 3037, 3034, 3014};
    /**
     * Both fields are set once in the constructor and are read through the static getters.
     */
    final ApkDownloader apkDownloader;
    final String url;

    ResultConsumer(ApkDownloader apkDownloader, String str) {
        this.apkDownloader = apkDownloader;
        this.url = str;
    }

    public static ApkDownloadNotification getNotification(Object apkDownloader) {
        return ApkDownloader.getNotification((ApkDownloader) apkDownloader);
    }

    public static DownloadTask getTask(Object apkDownloader) {
        return ApkDownloader.getDownloadTask((ApkDownloader) apkDownloader);
    }

    public static void invokeRemoveListenersAtTaskEnd(Object delegate, int taskId) {
        ((ApkDownloader.DownloadDelegateHolder) delegate).removeListenersAtTaskEnd(taskId);
    }

    public static void invokeEnqueue(Object delegate, Object task, Object dispatcher) {
        ((ApkDownloader.DownloadDelegateHolder) delegate).enqueue((DownloadTask) task, (DownloadListener) dispatcher);
    }

    public static ApkDownloader.DownloadCallback getCallback(Object apkDownloader) {
        return ApkDownloader.getCallback((ApkDownloader) apkDownloader);
    }

    public static DownloadListener getListener(Object apkDownloader) {
        return ApkDownloader.getStatusListener((ApkDownloader) apkDownloader);
    }

    public static void invokeLoadCache(Object apkDownloader, Object context) {
        ApkDownloader.loadCacheAsync((ApkDownloader) apkDownloader, (Context) context);
    }

    /**
     * The returned flag selects which branch of handleResult runs.
     */
    public static boolean invokeStartDownload(Object apkDownloader, Object url) {
        return ApkDownloader.startDownload((ApkDownloader) apkDownloader, (String) url);
    }

    public static short[] getCharTable() {
        return charTable;
    }

    public static boolean isReady(Object apkDownloader) {
        return ApkDownloader.isApkReady((ApkDownloader) apkDownloader);
    }

    /**
     * A count of exactly 1 makes the not-started branch return without attaching a listener or
     * logging.
     */
    public static int getRetryCount(Object apkDownloader) {
        return ApkDownloader.getRetryCount((ApkDownloader) apkDownloader);
    }

    /**
     * A result that is not a Boolean fails here with ClassCastException.
     */
    public static void invokeHandleResult(Object resultConsumer, Object result) {
        ((ResultConsumer) resultConsumer).handleResult((Boolean) result);
    }

    /**
     * Receives the Boolean from accept and reads all of its state through the static helpers.
     */
    public void handleResult(Boolean bool) {
        // A false result is reported to the callback as failure code 2.
        if (!ViewHelper.unwrap(bool)) {
            ApkDownloader.DownloadCallback callback = getCallback(getApkDownloader(this));
            if (callback != null) {
                SafeInvokers.invokeFailure(getCallback(getApkDownloader(this)), 2,
                        new RuntimeException(SafeInvokers.decodeString(getCharTable(), 0, 21, 895)));
            }
            return;
        }
        // The download is attempted before the task is read, so the task checked below is the one
        // the downloader holds after this call.
        boolean started = invokeStartDownload(getApkDownloader(this), getUrl(this));
        DownloadTask task = getTask(getApkDownloader(this));
        // With no task there is nothing to listen to or enqueue, so the method ends with no log.
        if (task == null) {
            return;
        }
        String message;
        if (started) {
            // This branch runs only when the apk is reported ready. The cache is loaded for the
            // downloader's context, and then the notification listens to the task.
            if (isReady(getApkDownloader(this))) {
                ApkDownloader apkDownloader = getApkDownloader(this);
                invokeLoadCache(apkDownloader, getContext(apkDownloader));
                invokeAttachListener(getDelegate(), getTask(getApkDownloader(this)), getNotification(getApkDownloader(this)));
            }
            // The bridge is attached before the status listener listens to the task.
            DownloadBridge.attach(AdViewHelper.getFactory(), getApkDownloader(this));
            // The same status listener is attached here and passed to enqueue below.
            invokeAttachListener(getDelegate(), getTask(getApkDownloader(this)), getListener(getApkDownloader(this)));
            // The task's listeners are let go when it ends; then it is enqueued.
            invokeRemoveListenersAtTaskEnd(getDelegate(), ReflectiveCalls.getTaskId(getTask(getApkDownloader(this))));
            invokeEnqueue(getDelegate(), getTask(getApkDownloader(this)), getListener(getApkDownloader(this)));
            // The message is the 37-entry slice at offset 21 followed by the task id.
            StringBuilder builder = new StringBuilder();
            TapAdCallBridge.append(builder, SafeInvoker.decodeChars(getCharTable(), 21, 37, 1291));
            CallDispatcher.appendNumber(builder, ReflectiveCalls.getTaskId(getTask(getApkDownloader(this))));
            message = AdViewHelper.buildString(builder);
        } else {
            // Only here does the retry count matter; every other count still attaches the status
            // listener.
            if (getRetryCount(getApkDownloader(this)) == 1) {
                return;
            }
            invokeAttachListener(getDelegate(), getTask(getApkDownloader(this)), getListener(getApkDownloader(this)));
            // This message is the last slice, 44 entries from offset 58.
            message = TapAdHelpers.decodeChars(getCharTable(), 58, 44, 2984);
        }
        // Only one of the two messages is logged, whichever branch built it.
        Logger.log(message);
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) throws Exception {
        invokeHandleResult(this, (Boolean) obj);
    }
}
