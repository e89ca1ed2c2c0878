/*
 * Emits the version name read from an APK archive as one item, then completes. subscribe parses
 * the stored file through the package manager of the stored context and emits the extracted value.
 * It emits null instead when the file is absent or no PackageInfo comes back. A thrown exception
 * is logged and also ends in a null item followed by completion. Reading fields, emitting and
 * completing each go through a static helper that acts only when its own flag check passes.
 */
package com.tapsdk.tapad.internal.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.core.connect.ConnectHelper;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.reflect.ReflectHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.logging.LogAccessors;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.platform.CallDispatcher;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

final class PackageInfoOnSubscribe implements ObservableOnSubscribe<String> {
    /**
     * The log prefix is this whole 24-entry table, read as one slice from offset 0.
     */
    private static final short[] encodedData = {2876, 2861, 2878, 2879, 2857, 2924, 2861, 2876, 2855, 2924, 2876, 2855, 2859, 2818, 2861, 2849, 2857, 2924, 2858, 2861, 2853, 2848, 2924, 2934};
    final File file;
    final Context context;

    PackageInfoOnSubscribe(File file, Context context) {
        this.file = file;
        this.context = context;
    }

    @Override
    public void subscribe(ObservableEmitter<String> e) throws Exception {
        try {
            if (getFile(this) != null && DownloadHelper.fileExists(getFile(this))) {
                PackageInfo packageArchiveInfo = ApiHelper.getPackageArchiveInfo(CallDispatcher.getPackageManager(getContext(this)), LogAccessors.getFilePath(getFile(this)), PackageManager.GET_ACTIVITIES);
                if (packageArchiveInfo != null) {
                    emitNext(e, ApiCallHelper.extractVersionName(SafeInvokers.getVersionInfo(packageArchiveInfo)));
                } else {
                    // Emits null when the archive gives no PackageInfo, the same result as the
                    // missing-file branch below.
                    emitNext(e, null);
                }
            } else {
                emitNext(e, null);
            }
        } catch (Exception ex) {
            // The log line is the decryptRange prefix followed by the exception's message.
            StringBuilder logSb = new StringBuilder();
            TapAdCallBridge.append(logSb, TapAdCallDispatchKt.decryptRange(getEncodedData(), 0, 24, 2892));
            TapAdCallBridge.append(logSb, LogHelper2.exceptionMessage(ex));
            String log = AdViewHelper.builderToString(logSb);
            Logger.logError(log);
            emitNext(e, null);
            // The catch completes the emitter itself and returns, so the completeEmitter call
            // after the try does not run a second time.
            completeEmitter(e);
            return;
        }
        completeEmitter(e);
    }

    public static Context getContext(Object obj) {
        Context context = null;
        if (LogHelper2.getCheckFlag() <= 0) {
            context = ((PackageInfoOnSubscribe) obj).context;
        }
        return context;
    }

    /**
     * Shares the getCheckFlag <= 0 condition with getContext, so both return their field under the
     * same flag value.
     */
    public static short[] getEncodedData() {
        short[] data = null;
        if (LogHelper2.getCheckFlag() <= 0) {
            data = encodedData;
        }
        return data;
    }

    public static void emitNext(Object obj, Object result) {
        // Otherwise the item is dropped with no error, and subscribers see only completion.
        if (ReflectiveDispatcher.getEmitFlag() > 0) {
            ((ObservableEmitter) obj).onNext(result);
        }
    }

    public static File getFile(Object obj) {
        File file = null;
        if (ConnectHelper.getCheckFlag() >= 0) {
            file = ((PackageInfoOnSubscribe) obj).file;
        }
        return file;
    }

    public static void completeEmitter(Object obj) {
        // Completion is gated on getIoFlag being 0 or less, the same condition
        // FileUtils.ioScheduler checks before returning the io scheduler.
        if (ReflectHelper.getIoFlag() <= 0) {
            ((ObservableEmitter) obj).onComplete();
        }
    }
}
