/*
 * Forwards a tap on the banner to TapAdCallHelper.dispatch with the banner, its host activity and
 * code 1, which sets it apart from the code 2 sent when the shake animation ends.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.internal.lookup.core.ApiCallHelper;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;

class ViewClickListener implements View.OnClickListener {
    final Activity activity;
    /**
     * The banner and activity are captured at construction and never reassigned, so every click
     * dispatches for the same pair.
     */
    final PortraitBannerWithoutTagView view;

    ViewClickListener(PortraitBannerWithoutTagView view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    // Returns the banner view only while the guard check passes, otherwise null.
    public static PortraitBannerWithoutTagView getView(Object viewClickListener) {
        if (TapAdFlags.getGuard() <= 0) {
            return ((ViewClickListener) viewClickListener).view;
        }
        return null;
    }

    // Returns the activity only while the guard check passes, otherwise null.
    public static Activity getActivity(Object viewClickListener) {
        if (ApiCallHelper.getLimit() >= 0) {
            return ((ViewClickListener) viewClickListener).activity;
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        PortraitBannerWithoutTagView bannerView = getView(this);
        Activity hostActivity = getActivity(this);
        // If either check fails, dispatch receives null for that argument instead of the stored
        // reference.
        TapAdCallHelper.dispatch(bannerView, hostActivity, 1);
    }
}
