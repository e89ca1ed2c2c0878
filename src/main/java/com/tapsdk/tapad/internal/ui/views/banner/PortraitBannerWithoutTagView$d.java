package com.tapsdk.tapad.internal.ui.views.banner;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.dispatch.CallDispatcher;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.model.entities.AdInfo;

/**
 * Click handler for the banner body; the activity is kept so the ad target opens from it.
 */
class PortraitBannerWithoutTagView$d implements View.OnClickListener {
    final PortraitBannerWithoutTagView view;
    final AdInfo info;
    final Activity activity;
    final TapBannerAd.BannerInteractionListener listener;

    PortraitBannerWithoutTagView$d(PortraitBannerWithoutTagView portraitBannerWithoutTagView, AdInfo adInfo,
            Activity activity, TapBannerAd.BannerInteractionListener bannerInteractionListener) {
        this.view = portraitBannerWithoutTagView;
        this.info = adInfo;
        this.activity = activity;
        this.listener = bannerInteractionListener;
    }

    @Override
    public void onClick(View view) {
        // The click report and the open run on every click; only the listener callback below
        // depends on a non-null listener and the ready check.
        CallDispatcher.dispatch(ApiCallHelper.getReporter(), DownloadBridge.getClickUrl(info), TapAdCallBridge.getTrackInfo(info));
        TapAdInvoker.open(activity, TapAdCallBridge.getTrackInfo(info));
        if (listener != null) {
            // the listener is only told when the banner view reports true
            if (!PortraitBannerWithoutTagView.isReady(this.view))
                return;
            TapAdUtils.notifyListener(listener);
        }
    }
}
