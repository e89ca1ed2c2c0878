package com.tapsdk.tapad.internal.ui.views.banner;

import android.view.View;

import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.interaction.util.TapAdActionKt;

class LandscapeBannerView$DownloadClickListener implements View.OnClickListener {

    final LandscapeBannerView bannerView;

    LandscapeBannerView$DownloadClickListener(LandscapeBannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void onClick(View v) {
        DownloadPresenter downloadPresenter = bannerView.downloadPresenter;
        // The presenter is read once into a local, so the check and the dispatch see the same
        // value. Without one, the click does nothing.
        if (downloadPresenter != null) {
            TapAdActionKt.dispatchClick(downloadPresenter, new DownloadPresenter.ClickAction());
        }
    }
}
