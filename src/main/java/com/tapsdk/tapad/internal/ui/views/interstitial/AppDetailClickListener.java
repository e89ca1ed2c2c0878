/*
 * Responds to a click by fetching the ad's app record through TapAdCallBridge, reading a string
 * from it with ObjectAccessors.getPackageName, and passing that string with the hosting activity
 * to GuardedInvokers.launch.
 */
package com.tapsdk.tapad.internal.ui.views.interstitial;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

class AppDetailClickListener implements View.OnClickListener {
    private final Activity activity;

    private final InterstitialProtraitView view;

    private final AdInfo adInfo;

    AppDetailClickListener(InterstitialProtraitView view, Activity activity, AdInfo adInfo) {
        this.view = view;
        this.activity = activity;
        this.adInfo = adInfo;
    }

    @Override
    public void onClick(View v) {
        // Both lookups run again on each click, so the string reflects adInfo as it is at click
        // time.
        final AppInfo appInfo = TapAdCallBridge.getAppInfo(adInfo);
        final String url = ObjectAccessors.getPackageName(appInfo);
        GuardedInvokers.launch(activity, url);
    }
}
