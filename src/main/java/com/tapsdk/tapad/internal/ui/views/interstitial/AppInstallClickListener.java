/*
 * Responds to a click by fetching the ad's app record through TapAdCallBridge, taking an install
 * URL from it via AnimationUtils.getInstallUrl, and passing that URL with the hosting activity to
 * GuardedInvokers.launch.
 */
package com.tapsdk.tapad.internal.ui.views.interstitial;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

class AppInstallClickListener implements View.OnClickListener {
    private final Activity activity;

    private final InterstitialProtraitView view;

    private final AdInfo adInfo;

    AppInstallClickListener(InterstitialProtraitView view, Activity activity, AdInfo adInfo) {
        this.view = view;
        this.activity = activity;
        this.adInfo = adInfo;
    }

    @Override
    public void onClick(View v) {
        // No null check is made here, so whatever the two lookups return goes on to launch
        // unchanged.
        final AppInfo appInfo = TapAdCallBridge.getAppInfo(adInfo);
        final String installUrl = AnimationUtils.getInstallUrl(appInfo);
        GuardedInvokers.launch(activity, installUrl);
    }
}
