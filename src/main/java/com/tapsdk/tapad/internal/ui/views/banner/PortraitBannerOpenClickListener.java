/*
 * Reacts to a click on a portrait banner view. It converts the stored ad into an AppInfo and
 * labels it through ReflectiveDispatcher.buildLabel, then passes that label with the stored
 * activity to GuardedInvokers.openTarget. Static getters return the stored activity and ad from an
 * Object-typed reference.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

class PortraitBannerOpenClickListener implements View.OnClickListener {

    final PortraitBannerView view;

    final Activity activity;

    final AdInfo adInfo;

    PortraitBannerOpenClickListener(PortraitBannerView view, Activity activity, AdInfo adInfo) {
        this.view = view;
        this.activity = activity;
        this.adInfo = adInfo;
    }

    @Override
    public void onClick(View v) {
        // The conversion through TapAdCallBridge happens on each click instead of being cached in
        // a field.
        AppInfo appInfo = TapAdCallBridge.toAppInfo(adInfo);
        GuardedInvokers.openTarget(activity, ReflectiveDispatcher.buildLabel(appInfo));
    }

    /**
     * The unchecked cast means any argument that is not this listener type throws
     * ClassCastException.
     */
    public static Activity getActivity(Object portraitBannerOpenClickListener) {
        return ((PortraitBannerOpenClickListener) portraitBannerOpenClickListener).activity;
    }

    public static AdInfo getAdInfo(Object portraitBannerOpenClickListener) {
        return ((PortraitBannerOpenClickListener) portraitBannerOpenClickListener).adInfo;
    }
}
