package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.popup.core.TapAdCallHelper;

class PortraitBannerWithoutTagView$f implements View.OnClickListener {

    final PortraitBannerWithoutTagView view;
    final Activity activity;

    PortraitBannerWithoutTagView$f(PortraitBannerWithoutTagView portraitBannerWithoutTagView, Activity activity) {
        this.view = portraitBannerWithoutTagView;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // this.view is the banner; the parameter of the same name is the clicked view and goes
        // unused.
        TapAdCallHelper.show(this.view, activity, 0);
    }
}
