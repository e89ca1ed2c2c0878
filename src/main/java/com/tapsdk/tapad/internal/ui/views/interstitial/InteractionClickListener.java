/*
 * Responds to a click by reading the ad's URL list and interaction record, reporting them through
 * CallDispatcher.dispatchInteraction with the reporter from ApiCallHelper, and then giving the
 * interaction record and activity to TapAdInvoker.handleInteraction.
 */
package com.tapsdk.tapad.internal.ui.views.interstitial;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;

import java.util.List;

class InteractionClickListener implements View.OnClickListener {

    private final Activity activity;

    private final InterstitialProtraitView view;

    private final AdInfo adInfo;

    /**
     * Unlike the sibling listeners, this constructor takes adInfo before activity, so callers must
     * keep that argument order.
     */
    InteractionClickListener(InterstitialProtraitView view, AdInfo adInfo, Activity activity) {
        this.view = view;
        this.adInfo = adInfo;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final List urlList = DownloadBridge.getUrlList(adInfo);
        final InteractionInfo interactionInfo = TapAdCallBridge.getInteractionInfo(adInfo);
        // Reporting is issued before handling, so it has already run even if handleInteraction
        // then throws.
        CallDispatcher.dispatchInteraction(ApiCallHelper.getReporter(), urlList, interactionInfo);
        TapAdInvoker.handleInteraction(activity, interactionInfo);
    }
}
