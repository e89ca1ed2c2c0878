/*
 * Reacts to the banner's shake animation. When the animation starts, it clears the banner's
 * shakeEnable flag. When it ends, it sends the banner and its host activity to
 * TapAdCallHelper.dispatch with code 2, the same call ViewClickListener makes with code 1. Fields
 * are read through static accessors that return null, or false, when their check fails.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;

import com.tapsdk.tapad.internal.animation.AnimationListener;
import com.tapsdk.tapad.internal.animation.math.ObjectAccessors;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;

class ShakeAnimationListener implements AnimationListener {
    final Activity activity;
    final PortraitBannerWithoutTagView view;

    ShakeAnimationListener(PortraitBannerWithoutTagView view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    public static Activity getActivity(Object shakeAnimationListener) {
        if (TapAdCallHelper.getFlag() > 0) {
            return ((ShakeAnimationListener) shakeAnimationListener).activity;
        }
        return null;
    }

    /**
     * Writes z into the banner's shakeEnable field and returns that same value; when
     * CallDispatcher's offset is negative, nothing is written and false is returned.
     */
    public static boolean setShakeEnable(Object bannerView, boolean z) {
        if (CallDispatcher.getOffset() >= 0) {
            return ((PortraitBannerWithoutTagView) bannerView).shakeEnable = z;
        }
        return false;
    }

    public static PortraitBannerWithoutTagView getView(Object shakeAnimationListener) {
        if (ObjectAccessors.getIndex() <= 0) {
            return ((ShakeAnimationListener) shakeAnimationListener).view;
        }
        return null;
    }

    @Override // com.tapsdk.tapad.internal.animation.AnimationListener
    public void onAnimationStart() {
        setShakeEnable(getView(this), false);
    }

    @Override // com.tapsdk.tapad.internal.animation.AnimationListener
    public void onAnimationEnd() {
        TapAdCallHelper.dispatch(getView(this), getActivity(this), 2);
    }
}
