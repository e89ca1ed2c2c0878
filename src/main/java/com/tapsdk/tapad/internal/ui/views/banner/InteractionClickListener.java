/*
 * Handles an interaction click in two steps: it first dispatches the ad's collected list and its
 * interaction details through the reporter, then invokes the interaction with the activity. Both
 * steps take their input from the same stored ad.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.messaging.Reporter;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;

import java.util.List;

class InteractionClickListener implements View.OnClickListener {

    final BottomBannerView bannerView;
    final AdInfo adInfo;
    final Activity activity;


    InteractionClickListener(BottomBannerView view, AdInfo adInfo, Activity activity) {
        this.bannerView = view;
        this.adInfo = adInfo;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Reporter reporter = ApiCallHelper.getReporter();
        List urlCallbacks = DownloadBridge.collectList(adInfo);
        InteractionInfo interactionInfo = TapAdCallBridge.toInteractionInfo(adInfo);
        CallDispatcher.dispatch(reporter, urlCallbacks, interactionInfo);
        // Runs after the dispatch, so reporting is handed off before the interaction is invoked.
        // This call converts the ad again instead of reusing interactionInfo.
        TapAdInvoker.invoke(activity, TapAdCallBridge.toInteractionInfo(adInfo));
    }
}
