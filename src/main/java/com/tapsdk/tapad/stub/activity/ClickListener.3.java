package com.tapsdk.tapad.stub.activity;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.math.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.RightBannerView;

/**
 * Click handler that re-applies both banner views of the owning activity to the activity resolved
 * from the clicked view's context.
 */
class ClickListener implements View.OnClickListener {
    final Stub_Standard_Landscape_Activity activity;

    ClickListener(Stub_Standard_Landscape_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The target activity comes from the clicked view, not from the stored field, so it is
        // still used when the guarded getter yields null.
        Activity act = ApiCallHelper.getActivity(ObjectAccessors.getContext(v));
        if (getRightBannerView(getActivity(this)) != null) {
            TapAdUtils.showBannerView(getRightBannerView(getActivity(this)), act, 1);
        }
        // 两种横幅各自检查，互不排斥
        LandscapeBannerView view = getLandscapeBannerView(getActivity(this));
        if (view != null) {
            ReflectAccessor.applyBannerStyle(getLandscapeBannerView(getActivity(this)), act, 1, false);
        }
    }

    // 守卫值不为正时返回 null
    public static RightBannerView getRightBannerView(Object object) {
        if (TapAdCallBridge.getCount() > 0) {
            // Casting null succeeds, so a null from getActivity reaches the activity's accessor
            // unchanged.
            return Stub_Standard_Landscape_Activity.getRightBannerView((Stub_Standard_Landscape_Activity) object);
        }
        return null;
    }

    // 守卫值为正时返回 null
    public static Stub_Standard_Landscape_Activity getActivity(final Object object) {
        if (TapAdFlags.getFlagValue() <= 0) {
            return ((ClickListener) object).activity;
        }
        return null;
    }

    // 守卫值为正时返回 null
    public static LandscapeBannerView getLandscapeBannerView(Object object) {
        if (MethodBridge.getMethodValue() <= 0) {
            return Stub_Standard_Landscape_Activity.getLandscapeBannerView((Stub_Standard_Landscape_Activity) object);
        }
        return null;
    }
}
