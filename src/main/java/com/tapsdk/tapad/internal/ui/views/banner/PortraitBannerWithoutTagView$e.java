package com.tapsdk.tapad.internal.ui.views.banner;

import android.view.View;

import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;

class PortraitBannerWithoutTagView$e implements View.OnClickListener {
    final PortraitBannerWithoutTagView view;

    PortraitBannerWithoutTagView$e(PortraitBannerWithoutTagView portraitBannerWithoutTagView) {
        this.view = portraitBannerWithoutTagView;
    }

    @Override
    public void onClick(View v) {
        // Read from the view at click time, not at construction; while it is null the click is
        // ignored.
        DownloadPresenter presenter = view.downloadPresenter;
        if (presenter != null) {
            TapAdCallDispatchKt.dispatchClick(presenter, new DownloadPresenter.ClickAction());
        }
    }
}
