package com.tapsdk.tapad.internal.ui.views.banner;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.bridge.codec.StringCodec;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;

/**
 * Reacts only once the linear layout has a height above zero, so the height comparison never runs
 * on an unmeasured layout.
 */
class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final RightBannerView bannerView;

    GlobalLayoutListener(RightBannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void onGlobalLayout() {
        if (CallBridge.getHeight(getLinearLayout(getBannerView(this))) > 0) {
            CallDispatcher.attach(CallWrappers.getChildView(getLinearLayout(getBannerView(this))), this);

            final int linearHeight = CallBridge.getHeight(getLinearLayout(getBannerView(this)));
            final int frameHeight = ReflectionUtils.getHeight(getFrameLayout(getBannerView(this)));
            // Example: linear 300, frame 250, margin 60 gives 300 < 310, so the relative layout is
            // hidden; at linear 310 it stays.
            final int margin = StringCodec.getMargin(getFrameLayout(getBannerView(this)));
            // The relative layout is hidden when the linear layout is smaller than the frame plus margin
            if (linearHeight < (frameHeight + margin)) {
                // This listener only ever hides the relative layout and never makes it visible
                // again.
                CallBridge.setVisibility(getRelativeLayout(getBannerView(this)), View.GONE);
            }
        }
    }

    /**
     * Yields the banner only when the status is zero or less, otherwise null.
     */
    public static RightBannerView getBannerView(Object target) {
        int code = GuardedInvokers.getStatus();
        RightBannerView fieldValue = null;
        if (code <= 0) {
            fieldValue = ((GlobalLayoutListener) target).bannerView;
        }
        return fieldValue;
    }

    public static FrameLayout getFrameLayout(Object target) {
        int code = CallWrappers.getCode();
        FrameLayout fieldValue = null;
        if (code <= 0) {
            fieldValue = RightBannerView.getFrameLayout((RightBannerView) target);
        }
        return fieldValue;
    }

    /**
     * Unlike the two getters above, this needs a strictly negative value; zero yields null.
     */
    public static RelativeLayout getRelativeLayout(Object target) {
        int code = ApiCallHelper.getValue();
        RelativeLayout fieldValue = null;
        if (code < 0) {
            fieldValue = RightBannerView.getRelativeLayout((RightBannerView) target);
        }
        return fieldValue;
    }

    public static LinearLayout getLinearLayout(Object target) {
        int code = ApiCallHelper.getValue();
        LinearLayout fieldValue = null;
        if (code < 0) {
            fieldValue = RightBannerView.getLinearLayout((RightBannerView) target);
        }
        return fieldValue;
    }
}
