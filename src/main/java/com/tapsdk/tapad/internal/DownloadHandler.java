/*
 * Relays download events posted to a looper onto the owning ApkDownloader's callback, choosing the
 * callback method by the message's what code. Error messages carry an int in arg1 and an Exception
 * in obj, progress messages carry an int in arg1, and completion messages carry a file path String
 * in obj. When the owner has no callback, a log line is written and the message is dropped.
 */
package com.tapsdk.tapad.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.TextDecoder;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;

import java.io.File;

class DownloadHandler extends Handler {

    final ApkDownloader owner;

    /**
     * The looper decides which thread handleMessage runs on, and so which thread every callback
     * method is called from.
     */
    DownloadHandler(ApkDownloader apkDownloader, Looper looper) {
        super(looper);
        this.owner = apkDownloader;
    }

    public static ApkDownloader.DownloadCallback callbackOf(Object o) {
        return ApkDownloader.getCallback((ApkDownloader) o);
    }

    public static ApkDownloader ownerOf(Object o) {
        return ((DownloadHandler) o).owner;
    }

    public static short[] getLookupTable() {
        return lookupTable;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        int code = GuardedInvoker.what(msg);
        ApkDownloader.DownloadCallback listener = callbackOf(ownerOf(this));

        if (listener == null) {
            // The log text joins two strings decoded from lookupTable around the numeric code of
            // the dropped message.
            StringBuilder sb = new StringBuilder();
            TapAdCallBridge.append(sb, TapAdCallHelper.decode(getLookupTable(), 0, 21, 975));
            CallDispatcher.appendInt(sb, code);
            TapAdCallBridge.append(sb, TextDecoder.decode(getLookupTable(), 21, 28, 1208));
            Logger.write(AdViewHelper.build(sb));
            return;
        }

        // -1: error, 0: progress, 1: path of the downloaded file
        switch (code) {
            case -1: {
                int error = CallHelper.arg1(msg);
                // obj must hold an Exception or null, otherwise this cast throws
                // ClassCastException.
                Exception object = (Exception) AnimationUtils.obj(msg);
                SafeInvokers.reportDownloadResult(callbackOf(ownerOf(this)), error, object);
                break;
            }
            case 0: {
                int p = CallHelper.arg1(msg);
                ObjectBridge.setProgress(callbackOf(ownerOf(this)), p);
                break;
            }
            case 1: {
                // obj must be a String for the cast to succeed, and a null path makes new File
                // throw NullPointerException.
                String path = (String) AnimationUtils.obj(msg);
                TapAdHelpers.onSuccess(callbackOf(ownerOf(this)), new File(path));
                break;
            }
            // Codes other than -1, 0 and 1 are ignored without any logging.
            default:
                break;
        }
    }

    /**
     * Read only through getLookupTable, by the two decode calls made when no callback is set.
     */
    private static final short[] lookupTable = {910, 927, 900, 907, 928, 952, 929,
            931, 928, 942, 939, 1007, 939, 928, 952, 929, 931, 928, 942, 939, 1007, 1176, 1241,
            1224, 1235, 1276, 1239, 1231, 1238, 1236, 1239, 1241, 1244, 1268, 1233, 1227, 1228,
            1245, 1238, 1245, 1226, 1176, 1233, 1227, 1176, 1238, 1229, 1236, 1236};
}
