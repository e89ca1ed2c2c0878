/*
 * Closes the interstitial on click by handing its view and activity to
 * TapAdInvoker.closeInterstitial.
 */
package com.tapsdk.tapad.internal.ui.views.interstitial;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.internal.request.TapAdInvoker;

/**
 * 关闭广告页
 */
class CloseClickListener implements View.OnClickListener {

    private final Activity activity;
    private final InterstitialProtraitView view;

    CloseClickListener(InterstitialProtraitView view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The same fixed argument, 1, is passed on every click; its meaning is defined by
        // closeInterstitial.
        TapAdInvoker.closeInterstitial(view, activity, 1);
    }
}
