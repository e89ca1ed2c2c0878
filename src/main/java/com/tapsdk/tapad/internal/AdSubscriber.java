/*
 * Decides, as a one-shot RxJava source, whether the first value from TapAdHelpers.startTimes()
 * reaches the size reported for the downloader's ad info. A negative size or an already sufficient
 * value ends the check at once. Otherwise the downloader's cleanUp runs with the stored context
 * and the comparison is repeated. Every path emits exactly one value and then completes the
 * emitter.
 */
package com.tapsdk.tapad.internal;

import android.content.Context;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.model.entities.AdInfo;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class AdSubscriber implements ObservableOnSubscribe<Boolean> {
    final ApkDownloader downloader;
    final Context context;

    AdSubscriber(ApkDownloader loader, Context ctx) {
        this.downloader = loader;
        this.context = ctx;
    }

    /**
     * These Object-typed helpers cast their argument, so passing anything but the expected type
     * throws ClassCastException.
     */
    public static AdInfo adInfoOf(Object o) {
        return ApkDownloader.getAdInfo((ApkDownloader) o);
    }

    public static void emitNext(Object o, Object o1) {
        ((ObservableEmitter) o).onNext(o1);
    }

    public static void cleanUp(Object o, Object o1) {
        ApkDownloader.cleanUp((ApkDownloader) o, (Context) o1);
    }

    public static Context contextOf(Object o) {
        return ((AdSubscriber) o).context;
    }

    public static ApkDownloader downloaderOf(Object o) {
        return ((AdSubscriber) o).downloader;
    }

    public static void complete(Object o) {
        ((ObservableEmitter) o).onComplete();
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        boolean enough = false;
        long[] times = TapAdHelpers.startTimes();
        // A negative size short-circuits with MethodBridge.emptyValue() before any comparison or
        // cleanup happens.
        long size = ReflectiveDispatcher.toLong(TapAdCallBridge.size(adInfoOf(downloaderOf(this))));

        if (size < 0L) {
            emitNext(emitter, MethodBridge.emptyValue());
            complete(emitter);
            return;
        }

        long first = times[0];
        long required = ReflectiveDispatcher.toLong(TapAdCallBridge.size(adInfoOf(downloaderOf(this))));
        // Equality counts as enough space; cleanUp is then skipped and the download may go on.
        if (first >= required) {
            emitNext(emitter, DownloadHelper.failValue());
            complete(emitter);
            return;
        }

        // Reached only when the first value is below the size, for example 500 against a size of
        // 800.
        cleanUp(downloaderOf(this), contextOf(this));

        // Compare again after cleanUp
        long second = TapAdHelpers.startTimes()[0];
        long requiredAgain = ReflectiveDispatcher.toLong(TapAdCallBridge.size(adInfoOf(downloaderOf(this))));
        // Continuing that example, a value of 900 after cleanUp sets enough to true, while 700
        // leaves it false.
        if (second >= requiredAgain) {
            enough = true;
        }
        emitNext(emitter, TapAdBridge.wrap(enough));
        complete(emitter);
    }
}
