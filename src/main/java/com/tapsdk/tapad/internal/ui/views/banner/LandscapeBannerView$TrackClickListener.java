package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.model.entities.AdInfo;

/**
 * Handles a click on the ad by reporting its track list, opening its interaction in the given
 * activity, then telling the banner's listener.
 */
class LandscapeBannerView$TrackClickListener implements View.OnClickListener {

    final LandscapeBannerView bannerView;

    final AdInfo info;

    final Activity activity;

    LandscapeBannerView$TrackClickListener(LandscapeBannerView bannerView, AdInfo info, Activity activity) {
        this.bannerView = bannerView;
        this.info = info;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // track click
        CallDispatcher.dispatchInteraction(ApiCallHelper.getReporter(), DownloadBridge.getTrackList(info),
                TapAdCallBridge.getInteractionInfo(info));

        TapAdInvoker.launch(activity, TapAdCallBridge.getInteractionInfo(info));

        // The listener is told only when one is set and the banner is ready. Tracking and launch
        // run either way.
        if (bannerView.bannerInteractionListener != null && LandscapeBannerView.isReady(bannerView)) {
            TapAdUtils.onInteraction(bannerView.bannerInteractionListener);
        }
    }
}
