package com.tapsdk.tapad.internal.ui.views.interstitial;

import android.view.View;

import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;

// 下载按钮
class DownloadClickListener implements View.OnClickListener {

    final RightInterstitialView view;

    DownloadClickListener(final RightInterstitialView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The presenter is read on each click, not at construction, so it may still be null; such
        // clicks do nothing.
        DownloadPresenter downloadPresenter = this.view.downloadPresenter;
        if (downloadPresenter != null) {
            TapAdCallDispatchKt.dispatchClick(downloadPresenter, new DownloadPresenter.ClickAction());
        }
    }
}
