/*
 * Click handler for a landscape banner that, on click, fetches the stored ad and activity through
 * static guarded accessors. It derives the ad's app info and a string read from it by
 * ObjectAccessors, then passes the activity and that string to GuardedInvokers.open.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

class AppLaunchClickListener implements View.OnClickListener {
    final LandscapeBannerView bannerView;
    final Activity activity;
    final AdInfo adInfo;

    AppLaunchClickListener(LandscapeBannerView bannerView, Activity activity, AdInfo adInfo) {
        this.bannerView = bannerView;
        this.activity = activity;
        this.adInfo = adInfo;
    }

    @Override
    public void onClick(View view) {
        // A guard value of zero counts as failing here, so this yields null unless the value is
        // strictly positive.
        AdInfo adInfo = getAdInfo(this);
        AppInfo appInfo = TapAdCallBridge.getAppInfo(adInfo);
        // This accessor wants the opposite sign from the ad accessor but reads a different guard
        // source, so a flag of 1 there and -1 here yields both values.
        Activity activity = getActivity(this);
        String packageName = ObjectAccessors.getAppString(appInfo);
        GuardedInvokers.open(activity, packageName);
    }

    // Hands out the stored ad only while the guard value is positive.
    public static AdInfo getAdInfo(Object instance) {return AdObjectAccessor.getFlag() > 0 ? ((AppLaunchClickListener) instance).adInfo : null;}

    // Hands out the stored activity only while the guard value is negative.
    public static Activity getActivity(Object instance) {return CallHelper.getFlag() < 0 ? ((AppLaunchClickListener) instance).activity : null;}
}
