/*
 * Click handler that reads the stored activity and the stored ad, gets the ad's app info and turns
 * it into a string through ReflectiveDispatcher.stringOf. It then passes the activity and that
 * string to GuardedInvokers.open. Both fields are read through static accessors that return them
 * only when their guard value is zero or negative, and null otherwise.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

class PackageOpenClickListener implements View.OnClickListener {

    final RightBannerView bannerView;
    final Activity activity;
    final AdInfo info;

    PackageOpenClickListener(RightBannerView bannerView, Activity activity, AdInfo info) {
        this.bannerView = bannerView;
        this.activity = activity;
        this.info = info;
    }

    // Returns the stored ad only while the guard value is not positive, otherwise null.
    public static AdInfo adInfoOf(Object listener) {
        int guard = CompatBridge.guardValue();
        if (guard <= 0) {
            // The cast requires a PackageOpenClickListener; any other object throws
            // ClassCastException.
            return ((PackageOpenClickListener) listener).info;
        }
        return null;
    }

    // Returns the stored activity only while the guard value is not positive, otherwise null.
    public static Activity activityOf(Object listener) {
        int guard = ReflectiveCalls.guardValue();
        if (guard <= 0) {
            return ((PackageOpenClickListener) listener).activity;
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        Activity activity = activityOf(this);
        // If the CompatBridge guard is positive, getAppInfo receives null instead of the stored
        // ad.
        AppInfo appInfo = TapAdCallBridge.getAppInfo(adInfoOf(this));
        String deepLink = ReflectiveDispatcher.stringOf(appInfo);
        GuardedInvokers.open(activity, deepLink);
    }
}
