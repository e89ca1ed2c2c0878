/*
 * Click handler for a landscape banner that gathers its stored ad and activity through static
 * guarded accessors rather than the fields. On click it derives the ad's app info and a string
 * read from it, then hands the activity and that string to GuardedInvokers.open.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

class AppInstallClickListener implements View.OnClickListener {
    final LandscapeBannerView bannerView;
    final Activity activity;
    final AdInfo adInfo;

    /**
     * All three references are captured once here and are final, so every click reads the same ad
     * and activity.
     */
    AppInstallClickListener(LandscapeBannerView bannerView, Activity activity, AdInfo adInfo) {
        this.bannerView = bannerView;
        this.activity = activity;
        this.adInfo = adInfo;
    }

    @Override
    public void onClick(View view) {
        // Going through the accessor means a negative guard value yields null, and that null is
        // passed on to getAppInfo.
        AdInfo adInfo = getAdInfo(this);
        AppInfo appInfo = TapAdCallBridge.getAppInfo(adInfo);
        Activity activity = getActivity(this);
        String filePath = ReflectiveDispatcher.getAppString(appInfo);
        // Either argument may arrive null, since each accessor checks its own guard value
        // separately.
        GuardedInvokers.open(activity, filePath);
    }

    // Hands out the stored ad only while the guard value is not negative.
    public static AdInfo getAdInfo(Object instance) {return CallBridge.getFlag() >= 0 ? ((AppInstallClickListener) instance).adInfo : null;}

    // Hands out the stored activity only while the guard value is not negative.
    public static Activity getActivity(Object instance) {return ApiCallHelper.getFlag() >= 0 ? ((AppInstallClickListener) instance).activity : null;}
}
