/*
 * Forwards a tap on the bottom interstitial to ApiCallHelper.start, passing the owning view, the
 * activity and the fixed value 1.
 */
package com.tapsdk.tapad.internal.ui.views.interstitial;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;

class ViewClickListener implements View.OnClickListener {

    final BottomInterstitialView view;
    final Activity activity;

    ViewClickListener(BottomInterstitialView view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The tapped view v is not used, so each click makes an identical call.
        ApiCallHelper.start(this.view, this.activity, 1);
    }
}
