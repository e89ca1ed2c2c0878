package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

class LandscapeBannerView$ActivityClickListener implements View.OnClickListener {

    final LandscapeBannerView bannerView;

    final Activity activity;

    LandscapeBannerView$ActivityClickListener(LandscapeBannerView bannerView, Activity activity) {
        this.bannerView = bannerView;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Passes the banner, the activity and a fixed 0. This listener adds no checks of its own.
        CallWrappers.invoke(bannerView, activity, 0);
    }
}
