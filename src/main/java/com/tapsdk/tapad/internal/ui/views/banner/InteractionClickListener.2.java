package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.common.codec.StringCodec;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.messaging.Reporter;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;

import java.util.List;

/**
 * Click handler for the banner's interaction action. It keeps the ad and activity captured when
 * the banner set it up, and reads them back only through the guarded accessors below.
 */
class InteractionClickListener implements View.OnClickListener {

    final FloatBottomLandscapeBannerView view;
    final AdInfo info;
    final Activity activity;

    InteractionClickListener(FloatBottomLandscapeBannerView view, AdInfo info, Activity activity) {
        this.view = view;
        this.info = info;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Reporter reporter = null;
        List trackers = null;
        Activity activity = null;
        InteractionInfo interaction = null;
        AdInfo info = null;
        // These locals start as null and are filled by the loop steps. A step that reads a local
        // before the step that fills it passes null on.
        String state = "\u06e7\u06e4";
        // Each state string selects the next step until the final state returns
        while (true) {
            // stateOf turns the state string into a case label. A string with no case of its own
            // runs the default step, which reads the activity.
            switch (StringCodec.stateOf(state)) {
                case 56541:
                    reporter = ApiCallHelper.getReporter();
                    state = "\u06e2\u06e0\u06e0";
                    continue;
                case 56568:
                    info = getInfo(this);
                    state = "\u06e4\u06e7";
                    continue;
                case 56480:
                    TapAdInvoker.invokeOpen(activity, interaction);
                    state = "\u06e2\u06e8\u06df";
                    continue;
                case 1748709:
                    // The reporter and tracker list used here come from earlier steps. If their
                    // step has not run yet, null is passed.
                    CallDispatcher.reportInteraction(reporter, trackers, interaction);
                    state = "\u06e8\u06e8";
                    continue;
                case 1748611:
                    // Two states run this same conversion. The one reached last decides the
                    // interaction handed to the open and report steps.
                    interaction = TapAdCallBridge.toInteractionInfo(info);
                    state = "\u06e1\u06e2\u06e6";
                    continue;
                case 56451:
                    interaction = TapAdCallBridge.toInteractionInfo(info);
                    state = "\u06e5\u06e5";
                    continue;
                case 1755431:
                    trackers = DownloadBridge.getTrackingUrls(info);
                    state = "\u06e1\u06df\u06e1";
                    continue;
                case 1749602:
                    info = getInfo(this);
                    state = "\u06e8\u06e2\u06e1";
                    continue;
                // This is the only exit. Every other case sets a new state and continues.
                case 1749849:
                    return;
                default:
                    activity = getActivity(this);
                    state = "\u06e8\u06e0";
                    continue;
            }
        }
    }

    /**
     * obj must be an InteractionClickListener. If the guard is negative, the result is null
     * instead of the activity.
     */
    public static Activity getActivity(Object obj) {
        // The guard value decides whether the captured field is handed out
        if (VideoViewHelper.seed() >= 0) {
            return ((InteractionClickListener) obj).activity;
        }
        return null;
    }

    /**
     * Zero counts as failing here. Only a positive guard returns the ad.
     */
    public static AdInfo getInfo(Object obj) {
        // The guard value decides whether the captured field is handed out
        if (StringDecryptor.seed() > 0) {
            return ((InteractionClickListener) obj).info;
        }
        return null;
    }
}
