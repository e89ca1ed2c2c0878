package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.internal.bridge.codec.StringCodec;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.visibility.ApiBridge;

/**
 * Click handler that reports a click for the banner through ExperimentUtils.track, always with the
 * fixed value 1.
 */
class BottomBannerView$TrackClickListener implements View.OnClickListener {
    final BottomBannerView bannerView;
    final Activity activity;

    BottomBannerView$TrackClickListener(BottomBannerView view, Activity activity) {
        this.bannerView = view;
        this.activity = activity;
    }

    // Returns the stored banner view only while the guard value is not positive.
    public static BottomBannerView getBannerView(Object listener) {
        BottomBannerView banner;
        if ((GuardedInvokers.getCheck() <= 0)) {
            // The cast happens only after the guard passes. An argument of another type then
            // throws ClassCastException.
            banner = ((BottomBannerView$TrackClickListener) listener).bannerView;
        }
        else {
            banner = null;
        }

        return banner;
    }

    // Returns the stored activity only while the guard value is non-negative.
    public static Activity getActivity(Object listener) {
        Activity result;
        if ((ApiBridge.getCheck() >= 0)) {
            result = ((BottomBannerView$TrackClickListener) listener).activity;
        }
        else {
            result = null;
        }

        return result;
    }

    @Override
    public void onClick(View view) {
        Activity hostActivity = null;
        String state = "\u06e6\u06e8\u06e6";
        BottomBannerView banner = null;
        // Each state key selects the next step until the return state is reached.
        while (true) {
            switch (StringCodec.decodeSwitchKey(state)) {
                case 1747840:
                    hostActivity = getActivity(this);
                    state = "\u06e5\u06df\u06e5";
                    continue;
                case 1750627:
                    return;
                case 1753700:
                    banner = getBannerView(this);
                    state = "\u06e0\u06e5\u06e5";
                    continue;
                default:
                    // Unlisted keys fall through to tracking. The banner and activity states must
                    // run first, otherwise track receives null for them.
                    ExperimentUtils.track(banner, hostActivity, 1);
                    state = "\u06e3\u06e2\u06e2";
                    continue;
            }
        }
    }
}
