/*
 * Click handler for the landscape interstitial view. On each click it converts the stored ad info
 * into app info, looks up an APK file path from that, and passes the path with the captured
 * activity to GuardedInvokers.install.
 */
package com.tapsdk.tapad.internal.ui.views.interstitial;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

class AdDownloadClickListener implements View.OnClickListener {

    final Activity activity;
    final AdInfo info;
    final InterstitialLandscapeView view;

    AdDownloadClickListener(InterstitialLandscapeView view, Activity activity, AdInfo info) {
        this.view = view;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        // The clicked view argument is ignored; only the activity and ad info captured at
        // construction decide what is passed on.
        Activity activity = this.activity;
        AppInfo appInfo = TapAdCallBridge.transformAppInfo(this.info);
        String filePath = ObjectAccessors.getApkFilePath(appInfo);

        GuardedInvokers.install(activity, filePath);
    }
}
