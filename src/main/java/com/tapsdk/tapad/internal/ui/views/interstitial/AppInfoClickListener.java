/*
 * Click handler that builds an app-info value from the ad with TapAdCallBridge.appInfo and
 * converts it with the logging ObjectAccessors.nameOf. It then hands the result, together with the
 * host activity, to GuardedInvokers.invoke.
 */
package com.tapsdk.tapad.internal.ui.views.interstitial;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.model.entities.AdInfo;

class AppInfoClickListener implements View.OnClickListener {

    final AdInfo info;
    final RightInterstitialView view;
    final Activity activity;

    AppInfoClickListener(final RightInterstitialView rightView, final Activity activity, final AdInfo info) {
        this.view = rightView;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        // The calls run innermost first: appInfo(info), then nameOf, then invoke. The clicked view
        // v plays no part.
        GuardedInvokers.invoke(activity, ObjectAccessors.nameOf(TapAdCallBridge.appInfo(info)));
    }
}
