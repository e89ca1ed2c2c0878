/*
 * Click handler for one landscape banner: it holds the banner and its activity, and each click
 * passes both to CallWrappers.open with code 1.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

class ClickListener implements View.OnClickListener {

    final LandscapeBannerView view;
    final Activity activity;

    ClickListener(LandscapeBannerView landscapeBannerView, Activity activity) {
        this.view = landscapeBannerView;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 1: interaction started by a click
        CallWrappers.open(getView(this), getActivity(this), 1);
    }

    /**
     * Static accessors take a plain Object and cast it, so passing anything other than a
     * ClickListener throws ClassCastException.
     */
    public static LandscapeBannerView getView(Object target) { return ((ClickListener) target).view; }

    public static Activity getActivity(Object target) { return ((ClickListener) target).activity; }
}
