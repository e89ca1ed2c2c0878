/*
 * Forwards a click to the banner's download presenter as a new click action, and does nothing when
 * no presenter is set.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.view.View;

import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;

class DownloadPresenterClickListener implements View.OnClickListener {

    final BottomBannerView bannerView;

    DownloadPresenterClickListener(BottomBannerView view) {
        this.bannerView = view;
    }

    @Override
    public void onClick(View v) {
        // The presenter is read when the click happens, not stored by the constructor, so a
        // presenter set on the banner after this listener is built is still used.
        DownloadPresenter downloadPresenter = bannerView.downloadPresenter;
        if (downloadPresenter != null) {
            TapAdCallDispatchKt.performClick(downloadPresenter, new DownloadPresenter.ClickAction());
        }
    }
}
