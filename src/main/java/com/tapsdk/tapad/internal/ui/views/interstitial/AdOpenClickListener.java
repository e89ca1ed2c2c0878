/*
 * Click handler that converts the ad info to app info, derives a deep-link string from it through
 * AnimationUtils, and passes that string with the captured activity to GuardedInvokers.install.
 */
package com.tapsdk.tapad.internal.ui.views.interstitial;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.model.entities.AdInfo;

class AdOpenClickListener implements View.OnClickListener {
    final Activity activity;
    final AdInfo info;
    final InterstitialLandscapeView view;

    AdOpenClickListener(InterstitialLandscapeView view, Activity activity, AdInfo info) {
        this.view = view;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        // This is the same install call the other two interstitial listeners use, but it receives
        // the deep-link string rather than an APK file path.
        GuardedInvokers.install(this.activity, AnimationUtils.getDeepLink(TapAdCallBridge.transformAppInfo(this.info)));
    }
}
