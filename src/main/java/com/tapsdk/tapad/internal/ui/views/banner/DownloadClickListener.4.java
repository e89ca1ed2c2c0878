package com.tapsdk.tapad.internal.ui.views.banner;

import android.view.View;

import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;

class DownloadClickListener implements View.OnClickListener {

    final RightBannerView view;

    DownloadClickListener(RightBannerView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        DownloadPresenter downloadPresenter = getDownloadPresenter2(getView(this));
        // The banner may have no presenter yet. The click is then dropped instead of dispatching a
        // ClickAction.
        if (null == downloadPresenter) {
            return;
        }

        TapAdCallDispatchKt.dispatch(downloadPresenter, new DownloadPresenter.ClickAction());
    }

    public static RightBannerView getView(Object result) {
        return ((DownloadClickListener) result).view;
    }

    public static DownloadPresenter getDownloadPresenter2(Object result) {
        return ((RightBannerView) result).downloadPresenter;
    }
}
