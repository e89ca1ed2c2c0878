/*
 * Click handler that chains two steps on each click: it converts the ad info to app info and
 * resolves an APK file path from it through ReflectiveDispatcher, then hands the path with the
 * captured activity to GuardedInvokers.install.
 */
package com.tapsdk.tapad.internal.ui.views.interstitial;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.model.entities.AdInfo;

class AdInstallClickListener implements View.OnClickListener {
    final Activity activity;
    final AdInfo info;
    final InterstitialLandscapeView view;

    AdInstallClickListener(InterstitialLandscapeView view, Activity activity, AdInfo info) {
        this.view = view;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        // This file's path lookup uses ReflectiveDispatcher, not ObjectAccessors.
        String filePath = ReflectiveDispatcher.getApkFilePath(TapAdCallBridge.transformAppInfo(this.info));
        GuardedInvokers.install(this.activity, filePath);
    }
}
