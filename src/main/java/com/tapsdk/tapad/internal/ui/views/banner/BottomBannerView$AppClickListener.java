package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.bridge.codec.StringCodec;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;

/**
 * Click handler that passes the host activity and the ad's package name to
 * GuardedInvokers.guardedCall. Its fields are final and set only by the constructor.
 */
class BottomBannerView$AppClickListener implements View.OnClickListener {
    final BottomBannerView bannerView;
    final AdInfo info;
    final Activity activity;

    BottomBannerView$AppClickListener(BottomBannerView view, Activity activity, AdInfo info) {
        this.bannerView = view;
        this.activity = activity;
        this.info = info;
    }

    // Returns the stored ad info only while the guard value is non-negative.
    public static AdInfo getAdInfo(Object listener) {
        AdInfo adInfo;
        if ((AdObjectAccessor.getCheck() >= 0)) {
            // The cast happens only after the guard passes. An argument of another type then
            // throws ClassCastException.
            adInfo = ((BottomBannerView$AppClickListener) listener).info;
        }
        else {
            adInfo = null;
        }

        return adInfo;
    }

    // Returns the stored activity only while the guard value is negative.
    public static Activity getActivity(Object listener) {
        Activity result = CastHelper.getCode() < 0 ? ((BottomBannerView$AppClickListener) listener).activity : null;
        return result;
    }

    @Override
    public void onClick(View view) {
        String packageName = null;
        AdInfo adInfo = null;
        Activity hostActivity = null;
        String state = "\u06e2\u06e2\u06e2";
        AppInfo appInfo = null;
        // Each state key selects the next step until the return state is reached.
        while (true) {
            switch (StringCodec.decodeSwitchKey(state)) {
                case 1747717:
                    // Each value is derived from the one before it: ad info, then app info, then
                    // package name. The states must keep that order, or later steps receive null.
                    adInfo = getAdInfo(this);
                    state = "\u06e5\u06e3\u06e8";
                    continue;
                case 1748612:
                    // Either argument may be null when a guarded getter fails; nothing here checks
                    // for that.
                    GuardedInvokers.guardedCall(hostActivity, packageName);
                    state = "\u06e2\u06e6\u06e7";
                    continue;
                case 1749666:
                    hostActivity = getActivity(this);
                    state = "\u06e0\u06e1\u06e6";
                    continue;
                case 1749795:
                    return;
                case 1750658:
                    packageName = AnimationUtils.getPackageName(appInfo);
                    state = "\u06e1\u06df\u06e2";
                    continue;
                default:
                    // Any key not matched above lands here, so this conversion is also the
                    // fallback step.
                    appInfo = TapAdCallBridge.toAppInfo(adInfo);
                    state = "\u06e3\u06e3\u06e2";
                    continue;
            }
        }
    }
}
