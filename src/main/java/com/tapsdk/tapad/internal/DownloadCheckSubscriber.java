/*
 * Checks whether the file behind an okdownload task can be reused as a valid cached APK, as the
 * source of an RxJava Observable that yields one Boolean. subscribe reads the task's file, asks
 * ApkDownloader.isCacheValid about it, wraps the answer, emits it and then completes. Each static
 * helper takes plain Object arguments and casts them. Each one acts only when its own probe check
 * passes, and otherwise yields null or false, or skips the emitter call.
 */
package com.tapsdk.tapad.internal;

import com.liulishuo.okdownload.DownloadTask;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

class DownloadCheckSubscriber implements ObservableOnSubscribe<Boolean> {

    final ApkDownloader apkDownloader;
    final DownloadTask task;

    DownloadCheckSubscriber(ApkDownloader apkDownloader, DownloadTask downloadTask) {
        this.apkDownloader = apkDownloader;
        this.task = downloadTask;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        // Any Throwable from the check is caught. The stream then gets the MethodBridge.newError()
        // value followed by completion instead of an onError signal, so subscribers handle both
        // outcomes through onNext.
        try {
            boolean cacheValid = isCacheValid(getApkDownloader(this), com.tapsdk.tapad.f.bridge.AdObjectAccessor.getFile(getTask(this)));
            Boolean result = com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge.wrap(cacheValid);
            emitNext(emitter, result);
            emitComplete(emitter);
        } catch (Throwable throwable) {
            emitNext(emitter, com.tapsdk.tapad.internal.bridge3.MethodBridge.newError());
            emitComplete(emitter);
        }
    }
    public static ApkDownloader getApkDownloader(Object obj) {
        return com.tapsdk.tapad.report.SafeInvoker.transform() > 0 ? ((DownloadCheckSubscriber) obj).apkDownloader
                : null;
    }
    public static DownloadTask getTask(Object obj) {
        return com.tapsdk.tapad.internal.logging.LogHelper.probe() >= 0 ? ((DownloadCheckSubscriber) obj).task
                : null;
    }
    public static boolean isCacheValid(Object obj, Object obj2) {
        // The && short-circuits, so ApkDownloader.isCacheValid runs only when
        // ApiCompatHelper.profile() is positive; otherwise the cache is reported as not valid.
        return com.tapsdk.tapad.internal.net.select.ApiCompatHelper.profile() > 0 && ApkDownloader.isCacheValid((ApkDownloader) obj, (File) obj2);
    }
    public static void emitNext(Object obj, Object obj2) {
        if (com.tapsdk.tapad.internal.logging.LogHelper.probe() >= 0) {
            ((ObservableEmitter) obj).onNext(obj2);
        }
    }
    public static void emitComplete(Object obj) {
        if (com.tapsdk.tapad.internal.download.module.support.bridge.SupportBridge.probe() > 0) {
            ((ObservableEmitter) obj).onComplete();
        }
    }

}
