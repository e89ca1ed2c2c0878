/*
 * Shows an install step for a downloaded APK by hosting an InstallFragment in the activity and
 * handing it the file, ad info, task and result callback. show() resolves the weakly held activity
 * and, if it is still there, calls showDialog. showDialog reuses a fragment already added under
 * the same tag, or adds and commits a new one, then starts the install through it. Any exception
 * on that path is reported to the callback as a failed install.
 */
package com.tapsdk.tapad.internal.install;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.task.impl.ui.DownloadBridge;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.messaging.TapAdHelpers;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

import java.io.File;
import java.lang.ref.WeakReference;

public class ApkInstallDialog {

    private static final short[] ENCODED_STRINGS = {2118, 2145, 2172, 2171, 2158, 2147, 2147, 2121, 2173, 2158, 2152, 2146, 2154,
            2145, 2171};

    private final AdInstaller.Task listener;
    /**
     * Held weakly so this object does not keep the activity alive; once it is cleared, show()
     * returns without calling back.
     */
    private final WeakReference<Activity> activityRef;
    private final File apkFile;
    private final AdInfo adInfo;

    public ApkInstallDialog(Activity activity, File apkFile, AdInfo adInfo, AdInstaller.Task listener) {
        this.activityRef = new WeakReference<>(activity);
        this.apkFile = apkFile;
        this.adInfo = adInfo;
        this.listener = listener;
    }

    /**
     * @param activity  当前 Activity
     * @param callback  安装结果回调
     * @param task      安装任务
     */
    private void showDialog(Activity activity, ResultCallback callback, AdInstaller.Task task) {
        String tag = MethodBridge.decodeString(ENCODED_STRINGS, 0, 15, 2063); // Fragment tag
        // A null or invalid activity ends the call silently, with no callback.
        if (activity == null || GuardedInvokers.isActivityInvalid(activity)) return;
        try {
            FragmentManager manager = DownloadBridge.getFragmentManager(activity);
            // Looking up by tag first keeps repeated show() calls from adding a second fragment to
            // the same manager.
            InstallFragment fragment = (InstallFragment) ReflectiveAccessor.findFragmentByTag(manager, tag);
            if (fragment == null) {
                fragment = new InstallFragment();
                // Below Android N (API 24) the transaction is committed through a different helper
                // than on N and later; both paths add the fragment under the same tag.
                if (ReflectAccessor.sdkVersion() < Build.VERSION_CODES.N) {
                    BannerGate.commit(ExperimentUtils.addFragment(PopupHelper.beginTransaction(manager), fragment, tag));
                }else {
                    ObjectBridge.commitTransaction(ExperimentUtils.addFragment(PopupHelper.beginTransaction(manager), fragment, tag));
                }
            }
            // The install starts on whichever fragment was found or just added, using this
            // dialog's stored file, ad info and listener.
            LogHelper.startInstall(fragment, callback, getApkFile(this), getAdInfo(this), getListener(this));
        } catch (Exception e) {
            // Reports the install as failed.
            if (callback != null) {
                callback.onResult(false);
            }
        }
    }

    /**
     * These static accessors take Object and cast it, so passing anything other than an
     * ApkInstallDialog throws ClassCastException.
     */
    public static WeakReference getActivityRef(Object o) {
        return ((ApkInstallDialog) o).activityRef;
    }

    public static AdInstaller.Task getListener(Object o) {
        return ((ApkInstallDialog) o).listener;
    }

    public static AdInfo getAdInfo(Object o) {
        return ((ApkInstallDialog) o).adInfo;
    }

    public static File getApkFile(Object o) {
        return ((ApkInstallDialog) o).apkFile;
    }

    public void show(ResultCallback callback) {
        // The reference is unwrapped twice. If the activity is collected in between, showDialog
        // receives null and returns without a callback.
        if (TapAdHelpers.unwrap(getActivityRef(this)) == null) {
            return;
        }
        showDialog((Activity) TapAdHelpers.unwrap(getActivityRef(this)), callback, getListener(this));
    }

    /**
     * Called with false when adding the fragment or starting the install throws; other results
     * come from the install path started in showDialog.
     */
    public interface ResultCallback {
        void onResult(boolean installSucceed);
    }
}
