package com.tapsdk.tapad.internal.ui.views.banner;

import android.view.View;

import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.action.util.AdCallDispatch;
import com.tapsdk.tapad.internal.api.ApiBridgeUnused;
import com.tapsdk.tapad.internal.logging.LogHelper;

/**
 * Click handler that forwards a click action to the banner's download presenter.
 */
class DownloadClickListener implements View.OnClickListener {
    final PortraitBannerView view;

    DownloadClickListener(PortraitBannerView view) {
        this.view = view;
    }

    // 访问器：标志检查通过时返回字段，否则返回 null
    public static DownloadPresenter getDownloadPresenter(Object o) {
        // Unlike the other accessors, this casts o to PortraitBannerView rather than to this
        // listener. The flag must be positive.
        if (LogHelper.getFlag() > 0) {
            return ((PortraitBannerView) o).downloadPresenter;
        }
        return null;
    }

    public static PortraitBannerView getBannerView(Object o) {
        if (ApiBridgeUnused.getFlag() > 0) {
            return ((DownloadClickListener) o).view;
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        DownloadPresenter presenter = getDownloadPresenter(getBannerView(this));
        // A null presenter makes the click do nothing.
        if (presenter != null) {
            AdCallDispatch.dispatch(presenter, new DownloadPresenter.ClickAction());
        }
    }
}
