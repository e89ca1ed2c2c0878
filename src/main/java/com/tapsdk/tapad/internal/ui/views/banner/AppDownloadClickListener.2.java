package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

/**
 * Click listener that passes the captured activity and the string that AnimationUtils.getAppString
 * reads from the ad's AppInfo to GuardedInvokers.open.
 */
class AppDownloadClickListener implements View.OnClickListener {
    final LandscapeBannerView bannerView;
    final Activity activity;
    final AdInfo adInfo;

    AppDownloadClickListener(LandscapeBannerView bannerView, Activity activity, AdInfo adInfo) {
        this.bannerView = bannerView;
        this.activity = activity;
        this.adInfo = adInfo;
    }

    @Override
    public void onClick(View view) {
        // Separate flags guard the ad and the activity. The ad needs a positive value and the
        // activity a non-positive one, and a failed check passes null onward.
        AdInfo adInfo = getAdInfo(this);
        AppInfo appInfo = TapAdCallBridge.getAppInfo(adInfo);
        Activity activity = getActivity(this);
        String targetUrl = AnimationUtils.getAppString(appInfo);
        GuardedInvokers.open(activity, targetUrl);
    }

    // Hands out the stored ad only while the guard value is positive.
    public static AdInfo getAdInfo(Object instance) {return ViewHelper.getFlag() > 0 ? ((AppDownloadClickListener) instance).adInfo : null;}

    // Hands out the stored activity only while the guard value is not positive.
    public static Activity getActivity(Object instance) {return TapAdFlags.getFlag() <= 0 ? ((AppDownloadClickListener) instance).activity : null;}
}
