/*
 * Receives download lifecycle callbacks from a DownloadPresenter for one LandscapeBannerView.
 * Start, pause, failure, cancel and completion each pass the banner to CastHelper.refresh. Start,
 * progress, pause and cancel also log a message decoded from a slice of one shared short table.
 * Progress passes its value to LogHelper.log together with the banner's progress bar. Completion
 * then builds an InstallAction from the banner's AdInfo and dispatches it to that same banner's
 * presenter.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.widget.ProgressBar;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.bridge.codec.StringCodec;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.dispatch.CastHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.model.entities.AdInfo;

class DownloadListener implements DownloadPresenter.DownloadListener {

    final LandscapeBannerView view;

    DownloadListener(LandscapeBannerView landscapeBannerView) {
        this.view = landscapeBannerView;
    }

    @Override
    public void onDownloadStart() {
        Logger.log(TapAdFlags.decode(getEncodedShorts(), 0, 15, 2482));
        CastHelper.refresh(getView(this));
    }

    @Override
    public void onDownloadProgress(int progress) {
        StringBuilder builder = new StringBuilder();
        // The message is the decoded prefix from entries 15 to 37 followed by the number. For
        // example, progress 42 is logged as that prefix with 42 appended.
        TapAdCallBridge.append(builder, StringDecryptor.decode(getEncodedShorts(), 15, 23, 2600));
        CallDispatcher.append(builder, progress);
        Logger.log(StringCodec.stringOf(builder));
        // the bar is only updated once progress has passed 10
        if (progress > 10) {
            // A value of exactly 10 is still skipped and 11 is the first value forwarded. The bar
            // comes from LandscapeBannerView.getProgressBar on the held banner.
            LogHelper.log(getProgressBar(getView(this)), progress);
        }
    }

    @Override
    public void onDownloadPause() {
        Logger.log(ReflectionUtils.decode(getEncodedShorts(), 38, 12, 2388));
        CastHelper.refresh(getView(this));
    }

    @Override
    public void onDownloadFailed() {
        // Failure only refreshes the banner and logs nothing, unlike the other state changes.
        CastHelper.refresh(getView(this));
    }

    @Override
    public void onDownloadComplete() {
        // The banner is refreshed before the install step. The presenter and the AdInfo are both
        // read from the same held banner, so the InstallAction carries this banner's ad and goes
        // to this banner's presenter.
        CastHelper.refresh(getView(this));
        LandscapeBannerView bannerView = getView(this);
        DownloadPresenter presenter = getPresenter(bannerView);
        TapAdCallDispatchKt.dispatch(presenter, new DownloadPresenter.InstallAction(getInfo(bannerView)));
    }

    @Override
    public void onDownloadCancel() {
        Logger.log(TapAdCallBridge.decode(getEncodedShorts(), 50, 13, 2158));
        CastHelper.refresh(getView(this));
    }

    public static LandscapeBannerView getView(Object target) { return ((DownloadListener) target).view; }

    /**
     * These helpers cast target to LandscapeBannerView, so they need the banner itself, not the
     * listener. Any other type throws ClassCastException.
     */
    public static ProgressBar getProgressBar(Object target) { return LandscapeBannerView.getProgressBar((LandscapeBannerView) target); }

    /**
     * This one reads the downloadPresenter field directly, while the progress bar and AdInfo go
     * through the banner's static getters.
     */
    public static DownloadPresenter getPresenter(Object target) { return ((LandscapeBannerView) target).downloadPresenter; }

    public static AdInfo getInfo(Object target) { return LandscapeBannerView.getAdInfo((LandscapeBannerView) target); }

    public static short[] getEncodedShorts() { return encodedShorts; }

    /**
     * The table is read only through getEncodedShorts. Its 63 entries split into four consecutive
     * slices, one per logging call: 0 to 14, 15 to 37, 38 to 49 and 50 to 62.
     */
    private static final short[] encodedShorts = {2523, 2524, 2497, 2502, 2515, 2526, 2526, 2450, 2497, 2503, 2513, 2513, 2519, 2497, 2497, 2653, 2648, 2636, 2633, 2652, 2637, 2668, 2631, 2655, 2630, 2628, 2631, 2633, 2636, 2680, 2650, 2631, 2639, 2650, 2637, 2651, 2651, 2578, 2365, 2362, 2343, 2336, 2357, 2360, 2360, 2420, 2354, 2357, 2365, 2360, 2058, 2049, 2073, 2048, 2050, 2049, 2063, 2058, 2091, 2076, 2076, 2049, 2076};
}
