/*
 * Handles a click on a portrait banner view. On each click it converts the captured ad record into
 * an AppInfo, passes that to ObjectAccessors.describeApp, and hands the result and the activity to
 * GuardedInvokers.openTarget. Static accessors read the captured activity and ad back out of an
 * untyped reference.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

class PortraitBannerDownloadClickListener implements View.OnClickListener {

    final PortraitBannerView view;

    final Activity activity;

    final AdInfo adInfo;

    PortraitBannerDownloadClickListener(PortraitBannerView view, Activity activity, AdInfo adInfo) {
        this.view = view;
        this.activity = activity;
        this.adInfo = adInfo;
    }

    @Override
    public void onClick(View v) {
        // The AppInfo is rebuilt from the ad on every click rather than once at construction.
        AppInfo appInfo = TapAdCallBridge.toAppInfo(adInfo);
        GuardedInvokers.openTarget(activity, ObjectAccessors.describeApp(appInfo));
    }

    /**
     * The argument is cast directly, so passing an object of any other type throws
     * ClassCastException.
     */
    public static AdInfo getAdInfo(Object portraitBannerDownloadClickListener) {
        return ((PortraitBannerDownloadClickListener) portraitBannerDownloadClickListener).adInfo;
    }

    public static Activity getActivity(Object portraitBannerDownloadClickListener) {
        return ((PortraitBannerDownloadClickListener) portraitBannerDownloadClickListener).activity;
    }
}
