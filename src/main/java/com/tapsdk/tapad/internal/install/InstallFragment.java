/*
 * Starts an APK install on behalf of a download task and reports the outcome. startInstall records
 * the task, throttles repeat requests using the shared startTime field, and hands an InstallTask
 * to GuardedInvoker.post with a new Handler. That task copies its result callback into this
 * fragment's callback field and launches the install intent with REQUEST_CODE. When the result
 * comes back, onActivityResult releases the stored task, logs the request details, and reports
 * true or false to the callback.
 */
package com.tapsdk.tapad.internal.install;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.guard.ShortDecoder;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.model.entities.AdInfo;

import java.io.File;

public class InstallFragment extends Fragment {

    /**
     * Source data for the tag, the log prefix and the extras label built by this class's decode
     * calls; it is read only through getEncodedShorts.
     */
    private static final short[] encodedShorts = { 516, 547, 574, 569, 556, 545, 545, 523, 575, 556, 554, 544, 552, 547, 569, 1830, 1825, 1852, 1851, 1838, 1827, 1827, 1903, 1836, 1838, 1827, 1827, 1837, 1838, 1836, 1828, 1909, 2494, 2489, 2468, 2467, 2486, 2491, 2491, 2551, 2484, 2486, 2491, 2491, 2485, 2486, 2484, 2492, 2551, 2469, 2482, 2468, 2466, 2491, 2467, 2541 };

    /**
     * Computed once during class initialization; this works because encodedShorts is declared
     * above it and is therefore initialized first.
     */
    public static final String TAG = BannerGate.decode(getEncodedShorts(), 0, 15, 589);

    /**
     * InstallTask launches the install with this code, and onActivityResult reports success only
     * for this value.
     */
    public static final int REQUEST_CODE = 1;

    /**
     * Assigned on every startInstall call, including calls dropped by the throttle, and released
     * in onActivityResult.
     */
    private AdInstaller.Task downloadInfo;

    /**
     * Package-private so that InstallTask.assignCallback can write it before launching the
     * install.
     */
    ApkInstallDialog.ResultCallback callback;

    /**
     * 启动安装时间
     */
    private volatile long startTime = -1;

    /**
     * Each accessor casts its Object argument, so anything that is not an InstallFragment throws
     * ClassCastException when the gate check selects the field; otherwise the accessor returns
     * null or 0.
     */
    public static AdInstaller.Task getDownloadInfo(Object fragment) { return LogHelper2.state() < 0 ? ((InstallFragment) fragment).downloadInfo : null; }
    public static long getStartTime(Object fragment) { return ViewHelper.state() > 0 ? ((InstallFragment) fragment).startTime : 0L; }
    public static ApkInstallDialog.ResultCallback getCallback(Object fragment) { return CallWrappers.state() <= 0 ? ((InstallFragment) fragment).callback : null; }
    public static short[] getEncodedShorts() { return StringDecryptor.state() > 0 ? InstallFragment.encodedShorts : null; }

    /**
     * Only the first call, or a call more than 1000 ms after the last accepted one, posts a task.
     * For example, calls at t=0, 400 and 1500 post at 0 and 1500, because 400-0 is not above 1000
     * while 1500-0 is.
     */
    public void startInstall(ApkInstallDialog.ResultCallback callback, File apkFile, AdInfo adInfo, AdInstaller.Task downloadTask) {
        this.downloadInfo = downloadTask;
        // -1 is the initial value, meaning this instance has not yet accepted an install request.
        if (getStartTime(this) == -1) {
            // 设置启动安装的时间
            startTime = VideoViewHelper.currentTime();

            GuardedInvoker.post(new Handler(), new InstallTask(this, adInfo, callback, apkFile));

        } else {
            // requests within one second of the last one are ignored
            if (VideoViewHelper.currentTime() - getStartTime(this) > 1000) {
                startTime = VideoViewHelper.currentTime();

                GuardedInvoker.post(new Handler(), new InstallTask(this, adInfo, callback, apkFile));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The task is released on every result, whether or not it counts as success.
        AdInstaller.Task downloadInfo = getDownloadInfo(this);
        if (downloadInfo != null) {
            LogHelper2.release(downloadInfo);
        }
        StringBuilder builder = new StringBuilder();
        // The same decoded prefix is used for both the request-code log line and the intent log
        // line.
        String prefix = ShortDecoder.decode(getEncodedShorts(), 15, 17, 1871);
        TapAdCallBridge.append(builder, prefix);
        CallDispatcher.appendInt(builder, requestCode);
        Logger.log(AdViewHelper.asString(builder));
        // resultCode is not consulted, so any result that arrives with REQUEST_CODE is reported as
        // true.
        if (requestCode == REQUEST_CODE) {
            if (data != null) {
                StringBuilder intentBuilder = new StringBuilder();
                TapAdCallBridge.append(intentBuilder, prefix);
                TapAdCallBridge.append(intentBuilder, GuardedInvoker.describe(data));
                Logger.log(AdViewHelper.asString(intentBuilder));
                // Extras are fetched again below for logging, so this lookup serves only as the
                // null check.
                Bundle extras = ObjectAccessors.getExtras(data);
                if (extras != null) {
                    StringBuilder extrasBuilder = new StringBuilder();
                    TapAdCallBridge.append(extrasBuilder, TapAdInvoker.decode(getEncodedShorts(), 32, 24, 2519));
                    GuardedInvoker.appendObject(extrasBuilder, ObjectAccessors.getExtras(data));
                    Logger.log(AdViewHelper.asString(extrasBuilder));
                }
            }

            ApkInstallDialog.ResultCallback callback = getCallback(this);
            if (callback != null) {
                // The return stops the false notification below from firing for the same result.
                ReflectiveCalls.notifyResult(callback, true);
                return;
            }
        }
        // Reached for any other request code, or when the REQUEST_CODE branch found no callback;
        // in that case the lookup is simply repeated.
        ApkInstallDialog.ResultCallback callback = getCallback(this);
        if (callback != null) {
            ReflectiveCalls.notifyResult(callback, false);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
