/*
 * Forwards a click on a view to the download presenter of an InterstitialLandscapeView by
 * dispatching a new DownloadPresenter.ClickAction through TapAdCallDispatchKt.handlePresenter.
 */
package com.tapsdk.tapad.internal.ui.views.interstitial;

import android.view.View;

import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;

class ClickListener implements View.OnClickListener {

    final InterstitialLandscapeView landscapeView;

    ClickListener(InterstitialLandscapeView landscapeView) {
        this.landscapeView = landscapeView;
    }

    public static InterstitialLandscapeView getLandscapeView(Object listener) {
        return ((ClickListener) listener).landscapeView;
    }

    public static DownloadPresenter getPresenter(Object landscapeView) {
        return InterstitialLandscapeView.getDownloadPresenter((InterstitialLandscapeView) landscapeView);
    }

    @Override
    public void onClick(View v) {
        DownloadPresenter presenter = getPresenter(getLandscapeView(this));
        // When the view has no presenter the click is dropped; the presenter is fetched again for
        // the call, so both lookups must see the same view state.
        if (presenter != null) {
            TapAdCallDispatchKt.handlePresenter(getPresenter(getLandscapeView(this)), new DownloadPresenter.ClickAction());
        }
    }
}
