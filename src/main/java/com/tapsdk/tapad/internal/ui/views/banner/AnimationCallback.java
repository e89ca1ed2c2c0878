/*
 * Reacts to an animation on the banner. When the animation starts, it turns off shaking on the
 * stored RightBannerView. When it ends, it calls TapAdUtils.openDialog with that view, the
 * activity and the argument 2.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;

import com.tapsdk.tapad.internal.animation.AnimationListener;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;

class AnimationCallback implements AnimationListener {

    final Activity activity;
    final RightBannerView view;

    AnimationCallback(RightBannerView view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onAnimationStart() {
        setShakeEnable(getView(this), false);
    }

    @Override
    public void onAnimationEnd() {
        TapAdUtils.openDialog(getView(this), getActivity(this), 2);
    }

    public static RightBannerView getView(Object result) {
        return ((AnimationCallback) result).view;
    }

    public static Activity getActivity(Object result) {
        return ((AnimationCallback) result).activity;
    }

    /**
     * Writes the shake flag directly onto the object passed in, which must be a RightBannerView,
     * and returns the value just assigned.
     */
    public static boolean setShakeEnable(Object result, boolean shakeEnable) {
        return ((RightBannerView) result).shakeEnable = shakeEnable;
    }
}
