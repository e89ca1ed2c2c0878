/*
 * Relays animation lifecycle callbacks to a portrait banner view. Start clears the banner's shake
 * flag, and end passes the view, the activity and the code 2 to ReflectiveAccessor.dispatch. Each
 * field read goes through a static accessor that returns the stored value only when another
 * class's guard value passes, and null otherwise.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;

import com.tapsdk.tapad.internal.animation.AnimationSupport;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;

class AnimationListener implements com.tapsdk.tapad.internal.animation.AnimationListener {

    final PortraitBannerView view;
    final Activity activity;

    AnimationListener(PortraitBannerView view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    /**
     * Yields the activity only while DownloadHelper.guardValue() is negative. A
     * non-AnimationListener argument throws ClassCastException.
     */
    public static Activity getActivity(Object o) {
        if (DownloadHelper.guardValue() < 0) {
            return ((AnimationListener) o).activity;
        }
        return null;
    }

    /**
     * Yields the view only while ReflectiveDispatcher.guardValue() is positive, so callers may
     * receive null.
     */
    public static PortraitBannerView getView(Object o) {
        if (ReflectiveDispatcher.guardValue() > 0) {
            return ((AnimationListener) o).view;
        }
        return null;
    }

    // Sets the banner's shake flag and returns the value written, or false when the guard fails.
    public static boolean setShakeEnable(Object o, boolean enable) {
        if (AnimationSupport.guardValue() > 0) {
            return ((PortraitBannerView) o).shakeEnable = enable;
        }
        return false;
    }

    @Override
    public void onAnimationStart() {
        // A null view reaching setShakeEnable with its guard passing would throw
        // NullPointerException on the field write.
        setShakeEnable(getView(this), false);
    }

    @Override
    public void onAnimationEnd() {
        // Either argument may be null when its guard fails.
        ReflectiveAccessor.dispatch(getView(this), getActivity(this), 2);
    }
}
