/*
 * Hides part of a floating landscape banner when its content sits too high. On the first layout
 * pass where the banner's linear layout has a positive top, the listener unregisters itself. It
 * then compares that top against the frame layout's minimum height plus measured height. Static
 * accessors fetch the banner and its child layouts, each returning null when its guard check
 * fails.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * The banner whose child layouts are inspected; it is set once in the constructor.
     */
    final FloatBottomLandscapeBannerView view;

    GlobalLayoutListener(FloatBottomLandscapeBannerView view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // A top of zero or less means the linear layout is not yet positioned, so the listener
        // stays registered for a later pass.
        if (CallBridge.getTop(getLinearLayout(getBannerView(this))) > 0) {
            // Removing the listener before the check makes it run at most once.
            CallDispatcher.removeOnGlobalLayoutListener(CallWrappers.getViewTreeObserver(getLinearLayout(getBannerView(this))), GlobalLayoutListener.this);

            int top = CallBridge.getTop(getLinearLayout(getBannerView(this)));
            int minimumHeight = ReflectionUtils.getMinimumHeight(getFrameLayout(getBannerView(this)));
            int measuredHeight = AdViewHelper.getMeasuredHeight(getFrameLayout(getBannerView(this)));

            // Hide the relative layout when the content starts above the frame's bottom edge
            boolean overlaps = top < minimumHeight + measuredHeight;

            // Example: top 300, minimum height 100 and measured height 250 give 300 < 350, so the
            // relative layout becomes GONE; with top 400 it is left unchanged.
            if (overlaps) {
                CallBridge.setVisibility(getRelativeLayout(getBannerView(this)), View.GONE);
            }
        }
    }

    public static LinearLayout getLinearLayout(Object o) {
        if (DownloadBridge.guardValue() > 0) {
            return FloatBottomLandscapeBannerView.linearLayoutOf((FloatBottomLandscapeBannerView) o);
        }
        return null;
    }

    /**
     * Takes the listener, not the banner, and yields its view only when the guard value is zero or
     * negative.
     */
    public static FloatBottomLandscapeBannerView getBannerView(Object o) {
        if (TapAdCallDispatchKt.guardValue() <= 0) {
            return ((GlobalLayoutListener) o).view;
        }
        return null;
    }

    public static RelativeLayout getRelativeLayout(Object o) {
        if (GuardedInvoker.guardValue() >= 0) {
            return FloatBottomLandscapeBannerView.relativeLayoutOf((FloatBottomLandscapeBannerView) o);
        }
        return null;
    }

    /**
     * The frame's minimum and measured heights together form the threshold used in onGlobalLayout.
     */
    public static FrameLayout getFrameLayout(Object o) {
        if (AnimationUtils.guardValue() >= 0) {
            return FloatBottomLandscapeBannerView.frameLayoutOf((FloatBottomLandscapeBannerView) o);
        }
        return null;
    }
}
