/*
 * Handles the result of an APK install dialog for a download presenter. When the install succeeded
 * and the app could be launched by the APK's package name, every observer gets onInstallStart and
 * the presenter is marked as launched. Otherwise a message is logged and each observer is told the
 * install failed.
 */
package com.tapsdk.tapad.internal;

import android.app.Activity;

import com.tapsdk.tapad.encoding.StringDecoder;
import com.tapsdk.tapad.internal.download.core.impl.helper.AppLaunchHelper;
import com.tapsdk.tapad.internal.download.core.log.DownloadLogger;
import com.tapsdk.tapad.internal.install.ApkInstallDialog;
import com.tapsdk.tapad.internal.tracker.experiment.ApkInfoHelper;

import java.io.File;

class InstallResultCallback implements ApkInstallDialog.ResultCallback {
    final DownloadPresenter presenter;
    final Activity activity;
    final File apkFile;

    InstallResultCallback(DownloadPresenter presenter, Activity activity, File apkFile) {
        this.presenter = presenter;
        this.activity = activity;
        this.apkFile = apkFile;
    }

    @Override
    public void onResult(boolean installed) {
        // Once installed, try to launch the app from the APK's package; any failure is reported to the observers
        if (installed && AppLaunchHelper.launchApp(activity, ApkInfoHelper.getPackageName(activity, apkFile))) {
            for (DownloadPresenter.DownloadObserver observer : DownloadPresenter.getObservers(presenter)) {
                final DownloadPresenter.DownloadObserver currentObserver = observer;
                currentObserver.onInstallStart();
            }

            // Set only on this path, so a completed install whose launch fails leaves the flag
            // untouched.
            presenter.appLaunched = true;
            return;
        }

        // Reached both when the install did not complete and when the launch after it failed; the
        // logged text is decoded from shortValues.
        DownloadLogger.log(StringDecoder.decode(shortValues, 0, 12, 1653));
        for (DownloadPresenter.DownloadObserver observer : DownloadPresenter.getObservers(presenter)) {
            observer.onInstallFailed();
        }
    }


    private static final short[] shortValues = {1564, 1563, 1542, 1537, 1556, 1561, 1561, 1621, 1555, 1556, 1564, 1561};
}
