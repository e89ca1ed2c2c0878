/*
 * Forwards a click on the banner to TapAdUtils.openDialog, passing the stored RightBannerView and
 * Activity together with the argument 0.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;

class ActionClickListener implements View.OnClickListener {

    final Activity activity;
    final RightBannerView view;

    ActionClickListener(RightBannerView view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TapAdUtils.openDialog(getView(this), getActivity(this), 0);
    }

    /**
     * Both static accessors cast their argument back to ActionClickListener, so passing any other
     * type throws ClassCastException.
     */
    public static Activity getActivity(Object result) {
        return ((ActionClickListener) result).activity;
    }

    public static RightBannerView getView(Object result) {
        return ((ActionClickListener) result).view;
    }
}
