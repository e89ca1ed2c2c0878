package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.common.CommonState;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.messaging.Reporter;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.request.client.ReporterProvider;
import com.tapsdk.tapad.internal.tracking.ClickTracker;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;

import java.util.List;

/**
 * Handles clicks on the banner's interaction element. The banner field is kept but never read in
 * this class.
 */
class InteractionClickListener implements View.OnClickListener {
    final FloatBottomPortraitBannerView banner;
    final AdInfo info;
    final Activity activity;

    InteractionClickListener(FloatBottomPortraitBannerView banner, AdInfo info, Activity activity) {
        this.banner = banner;
        this.info = info;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The click is reported to the monitor URLs first, so it is already sent if handling the
        // interaction afterwards throws.
        Reporter simpleAsync = ReporterProvider.getReporter();
        AdInfo adInfo = getInfo(this);
        List clickMonitorUrls = DownloadBridge.getClickMonitorUrls(adInfo);
        InteractionInfo interactionInfo = TapAdCallBridge.getInteractionInfo(adInfo);
        ClickTracker.reportClick(simpleAsync, clickMonitorUrls, interactionInfo);
        Activity currentActivity = getActivity(this);
        // The info and interaction info are fetched again through the guarded accessor instead of
        // reusing the earlier values.
        adInfo = getInfo(this);
        interactionInfo = TapAdCallBridge.getInteractionInfo(adInfo);
        TapAdInvoker.handleInteraction(currentActivity, interactionInfo);
    }

    // Returns the captured field only when the guard value allows it, otherwise null.
    public static AdInfo getInfo(Object instance) {
        return CommonState.guardValue() >= 0 ? ((InteractionClickListener) instance).info : null;
    }

    // Returns the captured field only when the guard value allows it, otherwise null.
    public static Activity getActivity(Object instance) {
        // Unlike getInfo, this returns the field only for a negative guard value.
        return DownloadBridge.guardValue() < 0 ? ((InteractionClickListener) instance).activity : null;
    }
}
