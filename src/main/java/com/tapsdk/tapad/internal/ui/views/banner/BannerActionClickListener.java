/*
 * Handles clicks on a floating bottom portrait banner by fetching the banner view and its download
 * presenter, building a click action and dispatching both. The steps run in a loop, and the order
 * is set by the code that AdViewHelper.decoder returns for each key.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.view.View;

import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

class BannerActionClickListener implements View.OnClickListener {
    final FloatBottomPortraitBannerView view;

    BannerActionClickListener(FloatBottomPortraitBannerView view) {
        this.view = view;
    }

    // Each accessor below hands out its value only when its guard value permits it, otherwise null.
    public static DownloadPresenter getPresenter(Object bannerView) {
        int salt = BannerGate.seed();
        // A non-negative seed lets the presenter through, while getView uses the opposite test and
        // needs a negative seed.
        if (salt >= 0) {
            return FloatBottomPortraitBannerView.getPresenter((FloatBottomPortraitBannerView) bannerView);
        }
        return null;
    }

    public static FloatBottomPortraitBannerView getView(Object registerView) {
        int salt = LogHelper2.seed();
        if (salt < 0) {
            // The argument must be a BannerActionClickListener, or the cast throws
            // ClassCastException.
            return ((BannerActionClickListener) registerView).view;
        }
        return null;
    }

    @Override
    public void onClick(View v) {

        DownloadPresenter presenter = null;
        DownloadPresenter.ClickAction action = null;
        // each step is picked by the code that the current key maps to
        String symbol = "\u06e5\u06e5\u06e2";
        FloatBottomPortraitBannerView bannerView = null;

        // The loop exits only through case 1753423, and every other branch sets the next key.
        while(true) {
            switch (AdViewHelper.decoder(symbol)) {
                case 1747805:
                    action = new DownloadPresenter.ClickAction();
                    symbol = "\u06e0\u06e6\u06e5";
                    break;
                case 1749731:
                    presenter = getPresenter(bannerView);
                    symbol = "\u06e0\u06e4\u06e1";
                    break;
                case 1752642:
                    bannerView = getView(this);
                    symbol = "\u06e2\u06e4\u06e5";
                    break;
                case 1753423:
                    return;
                // Any unlisted code lands here, so presenter or action may still be null if their
                // steps have not yet run.
                default:
                    TapAdCallDispatchKt.dispatch(presenter, action);
                    symbol = "\u06e6\u06df\u06e8";
            }
        }
    }

}
