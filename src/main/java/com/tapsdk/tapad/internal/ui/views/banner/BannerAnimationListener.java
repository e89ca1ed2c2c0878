/*
 * Reacts to the banner's animation by blocking shaking on the banner view when the animation
 * starts and reporting an exposure with code 2 when it ends.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;

import com.tapsdk.tapad.internal.animation.AnimationListener;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;

class BannerAnimationListener implements AnimationListener {

    final BottomBannerView bannerView;
    final Activity activity;

    BannerAnimationListener(BottomBannerView view, Activity activity) {
        this.bannerView = view;
        this.activity = activity;
    }

    @Override
    public void onAnimationStart() {
        // 动画开始，标记不允许摇一摇
        bannerView.shakeEnable = false;
    }

    @Override
    public void onAnimationEnd() {
        // Nothing here sets shakeEnable back to true, so it stays false after this call.
        ExperimentUtils.trackExposure(bannerView, activity, 2);
    }
}
