package com.tapsdk.tapad.internal.ui.views.banner;

import android.view.View;

import com.tapsdk.tapad.TapBannerAd;

class PortraitBannerWithoutTagView$g implements View.OnClickListener {
    final PortraitBannerWithoutTagView view;
    final TapBannerAd.BannerInteractionListener listener;

    PortraitBannerWithoutTagView$g(PortraitBannerWithoutTagView portraitBannerWithoutTagView,
            TapBannerAd.BannerInteractionListener bannerInteractionListener) {
        this.view = portraitBannerWithoutTagView;
        this.listener = bannerInteractionListener;
    }

    @Override
    public void onClick(View view) {
        // Clearing runs on every click, before the listener checks, so the ready check below sees
        // the view after clearing.
        PortraitBannerWithoutTagView.clearView(this.view);
        if (listener != null) {
            // the listener is only told when the banner view reports true
            if (!PortraitBannerWithoutTagView.isReady(this.view))
                return;
            BannerGate.dismiss(listener);
        }
    }
}
