/*
 * Reports an exposure for the banner on each click, passing code 0 where the animation listener
 * passes 2.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;

class TrackingClickListener implements View.OnClickListener {

    final BottomBannerView bannerView;
    final Activity activity;

    TrackingClickListener(BottomBannerView view, Activity activity) {
        this.bannerView = view;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each click reports again, and nothing here stops repeated reports.
        ExperimentUtils.trackExposure(bannerView, activity, 0);
    }
}
