/*
 * Responds to a click on a portrait banner view by building an AppInfo from the captured ad and
 * deriving a value from it with AnimationUtils.buildTitle. That value and the captured activity
 * are passed to GuardedInvokers.openTarget. Two static helpers expose the activity and ad to
 * callers that hold only an Object reference.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

class PortraitBannerInstallClickListener implements View.OnClickListener {

    final PortraitBannerView view;

    final Activity activity;

    final AdInfo adInfo;

    PortraitBannerInstallClickListener(PortraitBannerView view, Activity activity, AdInfo adInfo) {
        this.view = view;
        this.activity = activity;
        this.adInfo = adInfo;
    }

    @Override
    public void onClick(View v) {
        // The AppInfo is derived from adInfo at click time, so nothing is computed when the
        // listener is constructed.
        AppInfo appInfo = TapAdCallBridge.toAppInfo(adInfo);
        GuardedInvokers.openTarget(activity, AnimationUtils.buildTitle(appInfo));
    }

    /**
     * Casts without checking, so a non-matching argument raises ClassCastException.
     */
    public static Activity getActivity(Object portraitBannerInstallClickListener) {
        return ((PortraitBannerInstallClickListener) portraitBannerInstallClickListener).activity;
    }

    public static AdInfo getAdInfo(Object portraitBannerInstallClickListener) {
        return ((PortraitBannerInstallClickListener) portraitBannerInstallClickListener).adInfo;
    }
}
