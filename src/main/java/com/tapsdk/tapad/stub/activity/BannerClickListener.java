/*
 * Handles a banner click on the landscape interstitial activity through a state loop. The loop's
 * steps fetch the outer activity, turn it into an Activity host and read the activity's landscape
 * and right banner views. They then show the landscape banner and report the right banner against
 * that host. Each static getter reads its own check value and yields null instead of the field
 * when that value is outside its range, so later steps can receive null.
 */
package com.tapsdk.tapad.stub.activity;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.task.dispatch.ViewInvalidator;
import com.tapsdk.tapad.internal.net.bridge.StringCodec;
import com.tapsdk.tapad.internal.net.select.ViewSpacing;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.ui.views.banner.LandscapeBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.RightBannerView;

class BannerClickListener implements View.OnClickListener {
    final Stub_Interstitial_Landscape_Activity activity;

    BannerClickListener(Stub_Interstitial_Landscape_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Locals are declared null here so that every case can read and write them across loop
        // passes.
        LandscapeBannerView landscapeBanner = null;
        Activity host = null;
        Stub_Interstitial_Landscape_Activity activity = null;
        // Each step is selected by the code of the current state string.
        String __cs = "\u06e1\u06df\u06e0";
        RightBannerView banner = null;

        // Each pass maps __cs to an int with StringCodec.stateOf, runs the matching case and
        // stores the next state string. A code with no case falls to default, and only code
        // 1747774 leaves the loop.
        while (true) {
            switch (StringCodec.stateOf(__cs)) {
                case 1747774:
                    return;

                case 1748610:
                    activity = getActivity(this);
                    __cs = "\u06e8\u06e8\u06e0";
                    continue;

                case 1749702:
                    // Shows the landscape banner for the host Activity, passing the fixed
                    // arguments 1 and false.
                    ReflectAccessor.show(landscapeBanner, host, 1, false);
                    __cs = "\u06e0\u06e3\u06e1";
                    continue;

                case 1749728:
                    activity = getActivity(this);
                    __cs = "\u06e8\u06df\u06e2";
                    continue;

                case 1751532:
                    landscapeBanner = getLandscapeBanner(activity);
                    __cs = "\u06e2\u06e3\u06e7";
                    continue;

                case 1751591:
                    activity = getActivity(this);
                    __cs = "\u06e4\u06e0\u06e8";
                    continue;

                case 1752613:
                    // Reports the right banner against the same host, with the fixed argument 1.
                    TapAdUtils.reportView(banner, host, 1);
                    __cs = "\u06e4\u06e2\u06e5";
                    continue;

                case 1755616:
                    // ApiCallHelper.toActivity turns the stub activity into the Activity host that
                    // both show and reportView use.
                    host = ApiCallHelper.toActivity(activity);
                    __cs = "\u06e2\u06e4\u06e2";
                    continue;

                default:
                    // Default reads the right banner, and it also runs for any state code not
                    // listed above.
                    banner = getRightBanner(activity);
                    __cs = "\u06e5\u06e4\u06e4";
                    continue;
            }
        }
    }

    // Returns the outer activity only while the check value is positive.
    public static Stub_Interstitial_Landscape_Activity getActivity(Object o) {
        if (CallDispatcher.getState() <= 0) {
            return null;
        }
        return ((BannerClickListener) o).activity;
    }

    // Returns the landscape banner only while the check value is not positive.
    public static LandscapeBannerView getLandscapeBanner(Object o) {
        if (ViewInvalidator.getState() > 0) {
            return null;
        }
        // Delegates to the static accessor on the activity class; an argument that is not that
        // activity throws ClassCastException at the cast.
        return Stub_Interstitial_Landscape_Activity.getLandscapeBanner((Stub_Interstitial_Landscape_Activity) o);
    }

    // Returns the right banner only while the check value is positive.
    public static RightBannerView getRightBanner(Object o) {
        if (ViewSpacing.getState() <= 0) {
            return null;
        }
        return Stub_Interstitial_Landscape_Activity.getRightBanner((Stub_Interstitial_Landscape_Activity) o);
    }
}
