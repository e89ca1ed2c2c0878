/*
 * Carries one install request from InstallFragment.startInstall and performs it when run. First it
 * logs a value read from the ad info when material info is present, and it submits the ad's
 * DownloadBridge items to ApiCallHelper's instance when that list is non-empty. It then stores its
 * result callback on the fragment and builds an install intent for the APK. On Android N and later
 * the file is exposed through FileProvider with a read-URI grant; earlier versions pass a plain
 * file Uri with FLAG_ACTIVITY_NEW_TASK. The intent is started with InstallFragment.REQUEST_CODE,
 * so the outcome reaches the fragment's onActivityResult.
 */
package com.tapsdk.tapad.internal.install;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.DeviceInfo;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.common.callback.CallbackGate;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.download.module.helper.FileHelper;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.platform.files.PlatformGate;
import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.MaterialInfo;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;

import java.io.File;
import java.util.List;

/**
 * All four fields are set once in the constructor and never reassigned.
 */
class InstallTask implements Runnable {
    final InstallFragment fragment;

    final AdInfo adInfo;

    final File apkFile;

    final ApkInstallDialog.ResultCallback callback;

    InstallTask(InstallFragment fragment, AdInfo adInfo, ApkInstallDialog.ResultCallback callback, File apkFile) {
        this.fragment = fragment;
        this.adInfo = adInfo;
        this.callback = callback;
        this.apkFile = apkFile;
    }

    /**
     * FileProvider.getUriForFile throws IllegalArgumentException when the file is outside the
     * paths configured for that authority.
     */
    public static Uri getUriForFile(Object context, Object authority, Object file) { return PlatformGate.state() < 0 ? FileProvider.getUriForFile((Context) context, (String) authority, (File) file) : null; }
    public static ApkInstallDialog.ResultCallback getCallback(Object task) { return LogHelper2.state() <= 0 ? ((InstallTask) task).callback : null; }
    public static AdInfo getAdInfo(Object task) { return CallbackGate.state() >= 0 ? ((InstallTask) task).adInfo : null; }
    public static InstallFragment getFragment(Object task) { return BannerGate.state() >= 0 ? ((InstallTask) task).fragment : null; }
    /**
     * Writes the fragment's callback field and returns the value written, or returns null without
     * writing when the gate check fails.
     */
    public static ApkInstallDialog.ResultCallback assignCallback(Object fragment, Object value) {
        if (ReflectiveDispatcher.state() >= 0) {
            return ((InstallFragment) fragment).callback = (ApkInstallDialog.ResultCallback) value;
        }
        return null;
    }
    public static short[] getEncodedShorts() { return ApiHelper.state() >= 0 ? InstallTask.encodedShorts : null; }
    public static File getApkFile(Object task) { return SafeInvokers.state() < 0 ? ((InstallTask) task).apkFile : null; }
    /**
     * The four decode calls in run use the position pairs 0/13, 13/37, 50/24 and 74/39, which
     * cover all 113 entries in order.
     */
    private static final short[] encodedShorts = { 1194, 1197, 1208, 1195, 1197, 1168, 1207, 1194, 1197, 1208, 1205, 1205, 1273, 1948, 1939, 1945, 1935, 1938, 1940, 1945, 2003, 1940, 1939, 1929, 1944, 1939, 1929, 2003, 1948, 1950, 1929, 1940, 1938, 1939, 2003, 1972, 1971, 1966, 1961, 1980, 1969, 1969, 1954, 1965, 1980, 1982, 1974, 1980, 1978, 1976, 1723, 1782, 1786, 1784, 1723, 1761, 1777, 1766, 1723, 1780, 1777, 1723, 1779, 1788, 1785, 1776, 1765, 1767, 1786, 1763, 1788, 1777, 1776, 1767, 1626, 1611, 1611, 1623, 1618, 1624, 1626, 1615, 1618, 1620, 1621, 1556, 1613, 1621, 1631, 1557, 1626, 1621, 1631, 1609, 1620, 1618, 1631, 1557, 1611, 1626, 1624, 1616, 1626, 1628, 1630, 1558, 1626, 1609, 1624, 1619, 1618, 1613, 1630 };

    @Override
    public void run() {
        // This logging is skipped when either the ad info or its material info is null; the logged
        // value reads the ad info again rather than reusing info.
        AdInfo info = getAdInfo(this);
        if (info != null) {
            MaterialInfo materialInfo = CallHelper.getMaterialInfo(info);
            if (materialInfo != null) {
                StringBuilder builder = new StringBuilder();
                TapAdCallBridge.append(builder, CallDispatcher.decode(getEncodedShorts(), 0, 13, 1241));
                TapAdCallBridge.append(builder, ExperimentUtils.toText(TapAdCallBridge.readValue(getAdInfo(this))));
                Logger.log(AdViewHelper.asString(builder));
            }
        }
        // Items are submitted only when the list is non-null and non-empty, and the list is
        // fetched a second time for the submit call.
        AdInfo currentInfo = getAdInfo(this);
        if (currentInfo != null) {
            List items = DownloadBridge.getItems(currentInfo);
            if (items != null) {
                if (MethodBridge.sizeOf(items) > 0) {
                    ReflectAccessor.submit(ApiCallHelper.getInstance(), DownloadBridge.getItems(getAdInfo(this)));
                }
            }
        }
        // The callback is stored even when the APK turns out to be missing below, so
        // onActivityResult can find it whenever a result arrives.
        assignCallback(getFragment(this), getCallback(this));
        File file = getApkFile(this);
        // A missing file ends the task without starting an activity or calling the callback.
        if (file != null) {
            if (FileHelper.exists(file)) {
                // The decoded string passed to this Intent constructor becomes the intent action.
                Intent intentInstall = new Intent(ObjectBridge.decode(getEncodedShorts(), 13, 37, 2045));
                Uri uriData = null;
                // From API 24 a file Uri may not be handed to another app, so a content Uri from
                // FileProvider is used together with FLAG_GRANT_READ_URI_PERMISSION.
                if (DeviceInfo.getSdkInt() >= Build.VERSION_CODES.N) {
                    AnimationUtils.addFlags(intentInstall, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Context context = ApiHelper.contextOf(getFragment(this));
                    // With no context, uriData stays null and the install is not launched.
                    if (context != null) {
                        StringBuilder authority = new StringBuilder();
                        TapAdCallBridge.append(authority, SafeInvokers.packageNameOf(context));
                        // The authority is the package name plus a decoded suffix, and it must
                        // match a FileProvider authority the app declares, or getUriForFile
                        // throws.
                        TapAdCallBridge.append(authority, ExperimentUtils.decode(getEncodedShorts(), 50, 24, 1685));
                        uriData = getUriForFile(context, AdViewHelper.asString(authority), getApkFile(this));
                    }
                } else {
                    // FLAG_ACTIVITY_NEW_TASK is added only on this pre-N path.
                    AnimationUtils.addFlags(intentInstall, Intent.FLAG_ACTIVITY_NEW_TASK);
                    uriData = TapAdCallBridge.uriFromFile(getApkFile(this));
                }
                // A null uriData means that no activity is started here and no result reaches the
                // fragment.
                if (null != uriData) {
                    TapAdCallHelper.setDataAndType(intentInstall, uriData, BannerGate.decode(getEncodedShorts(), 74, 39, 1595));
                    // The fragment and REQUEST_CODE are passed so that
                    // InstallFragment.onActivityResult can match this install's result.
                    LogHelper.startForResult(getFragment(this), intentInstall, InstallFragment.REQUEST_CODE);
                }
            }
        }
    }
}
