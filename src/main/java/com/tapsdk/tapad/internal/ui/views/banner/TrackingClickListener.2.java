package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

/**
 * Same flow as the other banner listeners, with the link string read through AnimationUtils. The
 * accessors use separate guard sources: the activity needs a non-negative value, the ad a
 * non-positive one.
 */
class TrackingClickListener implements View.OnClickListener {

    final RightBannerView bannerView;
    final Activity activity;
    final AdInfo info;

    TrackingClickListener(RightBannerView bannerView, Activity activity, AdInfo info) {
        this.bannerView = bannerView;
        this.activity = activity;
        this.info = info;
    }

    // Returns the stored activity only while the guard value is not negative, otherwise null.
    public static Activity activityOf(Object listener) {
        int guard = CallDispatcher.guardValue();
        if (guard >= 0) {
            // The cast throws ClassCastException if the argument is not a TrackingClickListener.
            return ((TrackingClickListener) listener).activity;
        }
        return null;
    }

    // Returns the stored ad only while the guard value is not positive, otherwise null.
    public static AdInfo adInfoOf(Object listener) {
        int guard = TapAdBridge.guardValue();
        if (guard <= 0) {
            return ((TrackingClickListener) listener).info;
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        Activity activity = activityOf(this);
        AppInfo appInfo = TapAdCallBridge.getAppInfo(adInfoOf(this));
        String deepLink = AnimationUtils.stringOf(appInfo);
        GuardedInvokers.open(activity, deepLink);
    }
}
