/*
 * Reacts to a banner's shake animation. When the animation starts, it sets the banner's
 * shakeEnable field to false. When the animation ends, it passes the banner and activity to
 * CallWrappers.open with code 2.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;

import com.tapsdk.tapad.internal.animation.AnimationListener;
import com.tapsdk.tapad.internal.interaction.CallWrappers;

class ShakeListener implements AnimationListener {

    final LandscapeBannerView view;
    final Activity activity;

    ShakeListener(LandscapeBannerView bannerView, Activity activity) {
        this.view = bannerView;
        this.activity = activity;
    }

    @Override
    public void onAnimationStart() {
        setShakeEnable(getView(this), false);
    }

    @Override
    public void onAnimationEnd() {
        // 2: interaction started by a shake
        CallWrappers.open(getView(this), getActivity(this), 2);
    }

    public static LandscapeBannerView getView(Object target) { return ((ShakeListener) target).view; }

    public static Activity getActivity(Object target) { return ((ShakeListener) target).activity; }

    /**
     * An assignment expression yields the value just stored, so the result always equals enable.
     * onAnimationStart ignores it.
     */
    public static boolean setShakeEnable(Object target, boolean enable) {
        return ((LandscapeBannerView) target).shakeEnable = enable;
    }
}
