/*
 * Consumes a boolean outcome for a finished download, using the downloader, task, end cause and
 * exception fixed at construction. On true it builds a handler message with what 1 and the task
 * file's text, launches an intent for ApkNotificationReceiver with ad info, a cause flag, error
 * text and file text, may report an UninstalledAdInfo, and then passes the message to
 * ApkDownloader.handleMessage. On false it deletes the task's cached file. Only when the
 * downloader is not ready does it also show the notification view and send an error message.
 */
package com.tapsdk.tapad.internal;

import android.content.Intent;
import android.os.Message;

import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.internal.animation.helper.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.tapsdk.tapad.internal.download.file.connect.CallDispatcher;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.logging.LogFileHelper;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.model.entities.UninstalledAdInfo;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

import io.reactivex.functions.Consumer;

/**
 * @noinspection ThrowableNotThrown
 */
class InstallResultConsumer implements Consumer<Boolean> {

    /**
     * Supplies the handler, context, ad info and notification view used by accept.
     */
    private final ApkDownloader downloader;

    private final DownloadTask downloadTask;

    /**
     * Compared against TapAdCallDispatchKt.getDefaultCause() to choose the flag and error text
     * sent in the intent.
     */
    private final EndCause cause;

    /**
     * May be null; it only affects the error text when the cause differs from the default.
     */
    private final Exception exception;

    InstallResultConsumer(ApkDownloader downloader, DownloadTask downloadTask, EndCause cause, Exception exception) {
        this.downloader = downloader;
        this.downloadTask = downloadTask;
        this.cause = cause;
        this.exception = exception;
    }

    @Override
    public void accept(Boolean isSuccess) throws Exception {
        // The message is taken from the downloader's handler before branching. On the false path
        // with a ready APK it is never sent.
        Message message = TapAdHelpers.obtainMessage(getDownloader().getHandler());

        if (ViewHelper.isSuccess(isSuccess)) {
            message.what = 1;
            // Stays as the empty string when the task resolves no file.
            String uninstallFileText = TapAdCallDispatchKt.emptyString();
            if (AdObjectAccessor.resolveFile(getDownloadTask()) != null) {
                uninstallFileText = LogFileHelper.readFileText(AdObjectAccessor.resolveFile(getDownloadTask()));
            }
            message.obj = uninstallFileText;
            // Report the result to ApkNotificationReceiver
            Intent intent = new Intent(getDownloader().getContext(), ApkNotificationReceiver.class);
            TapAdUtils.putAdInfo(intent, ReflectiveCalls.lookup(getEncodedBytes(), 0, 2, 2159), getDownloader().getAdInfo());
            // The flag is 1 when the cause equals the default cause and 0 for any other cause.
            ObjectBridge.putIntExtra(intent, SafeInvoker.lookup(getEncodedBytes(), 2, 15, 1390), getCause() == TapAdCallDispatchKt.getDefaultCause() ? 1 : 0);
            String uninstallFileText2 = TapAdCallDispatchKt.emptyString();

            // The error text stays empty when the cause matches the default, and also when it
            // differs but no exception was captured.
            if (getCause() != TapAdCallDispatchKt.getDefaultCause()) {

                if (getException() == null) {
                    uninstallFileText2 = TapAdCallDispatchKt.emptyString();
                } else {
                    uninstallFileText2 = LogHelper2.describe(getException());
                }
            }
            ObjectAccessors.putStringExtra(intent, CallDispatcher.lookup(getEncodedBytes(), 17, 6, 618), uninstallFileText2);
            // The file is read again here for a second extra under a different key from the
            // ad-info extra.
            if (AdObjectAccessor.resolveFile(getDownloadTask()) != null) {
                String fileText = LogFileHelper.readFileText(AdObjectAccessor.resolveFile(getDownloadTask()));
                ObjectAccessors.putStringExtra(intent, PopupHelper.lookup(getEncodedBytes(), 23, 8, 1011), fileText);
            }

            // The intent is launched before any type check, so the receiver is notified for every
            // ad type.
            LogHelper.launch(getDownloader().getContext(), intent);

            // Only ad types 3 and 2 are reported as uninstalled
            if (ApiCompatHelper.resolveCode(ApiBridge.getType(getDownloader().getAdInfo())) == 3
                    || ApiCompatHelper.resolveCode(ApiBridge.getType(getDownloader().getAdInfo())) == 2) {
                // Reads the file text once more, falling back to the empty string when no file
                // resolves.
                LogHelper.report(new UninstalledAdInfo(getDownloader().getAdInfo(),
                        AdObjectAccessor.resolveFile(getDownloadTask()) != null ? LogFileHelper.readFileText(AdObjectAccessor.resolveFile(getDownloadTask())) : TapAdCallDispatchKt.emptyString()));
                // Both type paths reach handleMessage; the return only skips the identical call
                // below.
                ApkDownloader.handleMessage(getDownloader(), getDownloadTask(), message);
                return;
            }

            ApkDownloader.handleMessage(getDownloader(), getDownloadTask(), message);
        } else {
            // The cached file is deleted before the readiness check, so it is removed even when
            // nothing else follows.
            ApkDownloader.deleteCacheFile(getDownloader(), AdObjectAccessor.resolveFile(getDownloadTask()));
            if (!ApkDownloader.isApkReady(getDownloader())) {
                if (getDownloader().getNotificationView() != null) {
                    ReflectiveCalls.setVisible(getDownloader().getNotificationView(), true);
                }
                // Marks a failure: what is -1, arg1 is 0, and the exception text comes from the
                // shared table.
                message.what = -1;

                message.arg1 = 0;
                message.obj = new RuntimeException(ObjectBridge.lookup(getEncodedBytes(), 31, 12, 944));

                ApkDownloader.handleMessage(getDownloader(), getDownloadTask(), message);
                return;
            }

        }
    }

    public EndCause getCause() {
        return cause;
    }

    public DownloadTask getDownloadTask() {
        return downloadTask;
    }

    static short[] getEncodedBytes() {
        return encodedBytes;
    }

    public ApkDownloader getDownloader() {
        return downloader;
    }

    public Exception getException() {
        return exception;
    }

    /**
     * The five lookup calls pass second and third arguments 0+2, 2+15, 17+6, 23+8 and 31+12, which
     * end at this table's 43 entries.
     */
    private static final short[] encodedBytes = {
            2062,2059,1290,1281,1305,1280,1282,1281,1295,1290,1329,1308,1291,1309,1307,1282,1306,536,
            527,523,537,517,516,917,922,927,918,931,914,903,923,990,991,912,966,977,988,985,980,912,
            965,962,988
    };
}
