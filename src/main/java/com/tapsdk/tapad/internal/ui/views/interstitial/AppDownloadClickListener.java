/*
 * Responds to a click by fetching the ad's app record through TapAdCallBridge, taking a download
 * URL from it via ReflectiveDispatcher, and passing that URL with the hosting activity to
 * GuardedInvokers.launch, the same launch call the detail and install listeners make.
 */
package com.tapsdk.tapad.internal.ui.views.interstitial;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

class AppDownloadClickListener implements View.OnClickListener {
    private final Activity activity;

    private final InterstitialProtraitView view;

    private final AdInfo adInfo;

    /**
     * Of the three stored references, onClick reads only activity and adInfo.
     */
    AppDownloadClickListener(InterstitialProtraitView view, Activity activity, AdInfo adInfo) {
        this.view = view;
        this.activity = activity;
        this.adInfo = adInfo;
    }

    @Override
    public void onClick(View v) {
        final AppInfo appInfo = TapAdCallBridge.getAppInfo(adInfo);
        final String downloadUrl = ReflectiveDispatcher.getDownloadUrl(appInfo);
        GuardedInvokers.launch(activity, downloadUrl);
    }
}
