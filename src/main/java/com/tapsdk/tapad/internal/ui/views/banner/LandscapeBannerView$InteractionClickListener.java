package com.tapsdk.tapad.internal.ui.views.banner;

import android.view.View;

class LandscapeBannerView$InteractionClickListener implements View.OnClickListener {

    final LandscapeBannerView bannerView;

    LandscapeBannerView$InteractionClickListener(LandscapeBannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void onClick(View v) {
        LandscapeBannerView.refreshBanner(bannerView);
        // The refresh always runs first. Readiness is checked after it, and the listener is told
        // only if one is set.
        if (bannerView.bannerInteractionListener != null && LandscapeBannerView.isReady(bannerView)) {
            BannerGate.notifyInteraction(bannerView.bannerInteractionListener);
        }
    }
}
