package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

/**
 * Opens the ad's app link through GuardedInvokers. The two accessors test opposite ranges: the ad
 * needs a negative guard, the activity a non-negative one.
 */
class DeepLinkClickListener implements View.OnClickListener {

    final RightBannerView bannerView;
    final Activity activity;
    final AdInfo info;

    DeepLinkClickListener(RightBannerView bannerView, Activity activity, AdInfo info) {
        this.bannerView = bannerView;
        this.activity = activity;
        this.info = info;
    }

    // Returns the stored ad only while the guard value is negative, otherwise null.
    public static AdInfo adInfoOf(Object listener) {
        int guard = CallHelper.guardValue();
        if (guard < 0) {
            return ((DeepLinkClickListener) listener).info;
        }
        return null;
    }

    // Returns the stored activity only while the guard value is not negative, otherwise null.
    public static Activity activityOf(Object listener) {
        int guard = VideoViewHelper.guardValue();
        if (guard >= 0) {
            return ((DeepLinkClickListener) listener).activity;
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        Activity activity = activityOf(this);
        // A null ad from adInfoOf goes straight to getAppInfo, because nothing here checks it.
        AppInfo appInfo = TapAdCallBridge.getAppInfo(adInfoOf(this));
        String deepLink = ObjectAccessors.stringOf(appInfo);
        GuardedInvokers.open(activity, deepLink);
    }
}
