/*
 * Converts the stored ad into app details on each click, resolves a string target from them
 * through the reflective dispatcher, and passes that string with the activity to the guarded
 * invoker.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

class AppDownloadClickListener implements View.OnClickListener {

    final BottomBannerView bannerView;
    final Activity activity;
    final AdInfo adInfo;

    AppDownloadClickListener(BottomBannerView view, Activity activity, AdInfo adInfo) {
        this.bannerView = view;
        this.activity = activity;
        this.adInfo = adInfo;
    }

    @Override
    public void onClick(View v) {
        // The conversion runs on every click, so it reads the ad object as it is at that moment
        // rather than at construction.
        AppInfo appInfo = TapAdCallBridge.toAppInfo(adInfo);
        String appDownloadUrl = ReflectiveDispatcher.resolveTarget(appInfo);
        GuardedInvokers.invokeWith(activity, appDownloadUrl);
    }
}
