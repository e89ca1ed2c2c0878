/*
 * Forwards a click on the banner to its download presenter. onClick fetches the captured banner
 * view, looks up that banner's DownloadPresenter and creates a new ClickAction. It then hands both
 * to TapAdCallDispatchKt.invokeClick. The number that StringCodec.stateOf returns for each state
 * string picks the next step.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.view.View;

import com.tapsdk.tapad.common.bridge.ViewAttacher;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.common.codec.StringCodec;

class DownloadClickListener implements View.OnClickListener {

    /**
     * The only captured state; the presenter is looked up from this banner on every click rather
     * than stored.
     */
    final FloatBottomLandscapeBannerView view;

    DownloadClickListener(FloatBottomLandscapeBannerView view) {
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        // Locals start null, so if getView or getPresenter returns null, that null reaches
        // invokeClick.
        DownloadPresenter.ClickAction action = null;
        DownloadPresenter presenter = null;
        FloatBottomLandscapeBannerView bannerView = null;
        String state = "\u06e5\u06e5\u06e7";
        // Each state string selects the next step until the final state returns
        while (true) {
            switch (StringCodec.stateOf(state)) {
                case 1749854:
                    // Uses the presenter and action from the other steps; the ClickAction is
                    // created anew for each click.
                    TapAdCallDispatchKt.invokeClick(presenter, action);
                    state = "\u06e7\u06df\u06df";
                    continue;
                case 1752615:
                    action = new DownloadPresenter.ClickAction();
                    state = "\u06e2\u06e8\u06e4";
                    continue;
                case 1752647:
                    bannerView = getView(this);
                    state = "\u06e7\u06e8\u06df";
                    continue;
                case 1754375:
                    return;
                // Any number with no listed case lands here and looks up the presenter for the
                // banner found by getView.
                default:
                    presenter = getPresenter(bannerView);
                    state = "\u06e5\u06e4\u06e6";
                    continue;
            }
        }
    }

    /**
     * Casts its argument to the banner class and delegates to that class's static getPresenter.
     */
    public static DownloadPresenter getPresenter(Object obj) {
        // The guard value decides whether the presenter is handed out
        if (ViewAttacher.seed() >= 0) {
            return FloatBottomLandscapeBannerView.getPresenter((FloatBottomLandscapeBannerView) obj);
        }
        return null;
    }

    /**
     * Needs a strictly positive seed; a seed of 0 gives null, which getPresenter then receives.
     */
    public static FloatBottomLandscapeBannerView getView(Object obj) {
        // The guard value decides whether the captured field is handed out
        if (ApiCallHelper.seed() > 0) {
            return ((DownloadClickListener) obj).view;
        }
        return null;
    }
}
