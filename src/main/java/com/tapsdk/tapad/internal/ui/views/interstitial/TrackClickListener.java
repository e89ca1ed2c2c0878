/*
 * Handles a click on the bottom interstitial that opens the ad's interaction. From the stored ad
 * info it builds an InteractionInfo with TapAdCallBridge.toInteractionInfo and a list with
 * DownloadBridge.getTrackUrls. It opens the interaction in the stored activity through
 * TapAdInvoker.openInteraction. It then passes a Reporter from ApiCallHelper.getReporter, that
 * list and the interaction info to CallDispatcher.dispatch. The steps run as a switch on
 * AdViewHelper.selectCase of a state string, each setting the next state, until the returning case
 * is reached.
 */
package com.tapsdk.tapad.internal.ui.views.interstitial;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.messaging.Reporter;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;

import java.util.List;

class TrackClickListener implements View.OnClickListener {
    final AdInfo info;
    final Activity activity;
    final BottomInterstitialView view;

    TrackClickListener(BottomInterstitialView view, AdInfo info, Activity activity) {
        this.view = view;
        this.info = info;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // State machine driven by the case value of each state string.
        String string_ = "\u06e1\u06e8\u06e6";
        // trackUrls, reporter and interactionInfo are read together only in the default branch's
        // dispatch call. Each is still null there if its own branch has not run.
        List trackUrls = null;
        Activity activity = null;
        InteractionInfo interactionInfo = null;
        Reporter reporter = null;
        AdInfo info = null;
        while (true) {
            switch (AdViewHelper.selectCase(string_)) {
                // This does the same conversion as case 1748674 but leads to a different next
                // state. Running it again rebuilds interactionInfo from the current info and
                // replaces the earlier result.
                case 1748680:
                    interactionInfo = TapAdCallBridge.toInteractionInfo(info);
                    string_ = "\u06e5\u06e5";
                    // continue jumps straight back to the loop test; since nothing follows the
                    // switch inside the loop, it acts like break.
                    continue;
                case 1748674:
                    interactionInfo = TapAdCallBridge.toInteractionInfo(info);
                    string_ = "\u06e4\u06e8\u06e8";
                    continue;
                case 1749696:
                    return;
                case 1748895:
                    reporter = ApiCallHelper.getReporter();
                    string_ = "\u06e8\u06e2\u06e0";
                    continue;
                // This reloads info just as case 1755430 does, and the later value overwrites the
                // earlier one.
                case 1749824:
                    info = getInfo(this);
                    string_ = "\u06e1\u06e1\u06e2";
                    continue;
                case 1752517:
                    // Builds the list from info as it stands now, so a null info from a failed
                    // getInfo reaches getTrackUrls as null.
                    trackUrls = DownloadBridge.getTrackUrls(info);
                    string_ = "\u06e1\u06e1\u06e8";
                    continue;
                case 1751780:
                    // Receives the activity and interactionInfo as they stand when this branch
                    // runs.
                    TapAdInvoker.openInteraction(activity, interactionInfo);
                    string_ = "\u06e2\u06e3\u06e1";
                    continue;
                case 1755430:
                    info = getInfo(this);
                    string_ = "\u06e5\u06e1\u06e1";
                    continue;
                case 1755526:
                    activity = getActivity(this);
                    string_ = "\u06e2\u06e7\u06e5";
                    continue;
                // Any unmatched state value runs dispatch here, so the fallback is a working step
                // that sends the reporter, the list and the interaction info together.
                default:
                    CallDispatcher.dispatch(reporter, trackUrls, interactionInfo);
                    string_ = "\u06e8\u06e5\u06e3";
                    continue;
            }
        }
    }

    // Each accessor yields null when its guard value is out of range.
    public static AdInfo getInfo(Object object_) {
        // Needs a strictly positive GuardedInvoker value; zero yields null.
        if (GuardedInvoker.guardValue() > 0) {
            return ((TrackClickListener)(object_)).info;
        }
        return null;
    }

    public static Activity getActivity(Object object_) {
        // Accepts zero or negative TapAdBridge values, the opposite range to getInfo's check.
        if (TapAdBridge.guardValue() <= 0) {
            return ((TrackClickListener)(object_)).activity;
        }
        return null;
    }
}
