/*
 * Relays download lifecycle events from a DownloadPresenter to a PortraitBannerWithoutTagView.
 * Start, pause and cancel each log a message decoded from ENCODED_STRINGS and then refresh the
 * banner through ApiBridge, while failure only refreshes it. Progress logs the percentage and
 * moves the banner's progress bar. Completion refreshes the banner and then hands an InstallAction
 * for its ad to the banner's presenter. Each field is read through a static accessor that returns
 * the value only when an outside counter passes its check, and null otherwise.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import android.widget.ProgressBar;

import com.tapsdk.tapad.exceptions.ExceptionHelper;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.misc.codec.StringCodec;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.model.entities.AdInfo;

class DownloadStateListener implements DownloadPresenter.DownloadListener {
    // Encoded log messages, decoded by offset, length and key.
    private static final short[] ENCODED_STRINGS = {735, 728, 709, 706, 727, 730, 730, 662, 709, 707, 725, 725, 723, 709, 709,
            1328, 1333, 1313, 1316, 1329, 1312, 1281, 1322, 1330, 1323, 1321, 1322, 1316, 1313, 1301, 1335, 1322, 1314,
            1335, 1312, 1334, 1334, 1407, 2660, 2659, 2686, 2681, 2668, 2657, 2657, 2605, 2667, 2668, 2660, 2657, 2317,
            2310, 2334, 2311, 2309, 2310, 2312, 2317, 2348, 2331, 2331, 2310, 2331};
    /**
     * The banner this listener updates; it is set once in the constructor and read back through
     * getView.
     */
    final PortraitBannerWithoutTagView view;

    DownloadStateListener(PortraitBannerWithoutTagView view) {
        this.view = view;
    }

    /**
     * Casts the argument to the banner type and reads its progress bar through the banner class's
     * static accessor, but only while VideoViewHelper's count is positive.
     */
    public static ProgressBar getProgressBar(Object bannerView) {
        if (VideoViewHelper.getCount() > 0) {
            return PortraitBannerWithoutTagView.getProgressBar((PortraitBannerWithoutTagView) bannerView);
        }
        return null;
    }

    public static DownloadPresenter getDownloadPresenter(Object bannerView) {
        if (ReflectiveAccessor.getMode() <= 0) {
            return ((PortraitBannerWithoutTagView) bannerView).downloadPresenter;
        }
        return null;
    }

    public static short[] getStringData() {
        if (LogHelper.getTrace() > 0) {
            return ENCODED_STRINGS;
        }
        return null;
    }

    public static PortraitBannerWithoutTagView getView(Object downloadStateListener) {
        if (ExceptionHelper.getLevel() <= 0) {
            return ((DownloadStateListener) downloadStateListener).view;
        }
        return null;
    }

    public static AdInfo getAdInfo(Object bannerView) {
        // Reads the banner's AdInfo through the banner class's static accessor in the same way,
        // guarded on CallDispatcher's offset being positive.
        if (CallDispatcher.getOffset() > 0) {
            return PortraitBannerWithoutTagView.getAdInfo((PortraitBannerWithoutTagView) bannerView);
        }
        return null;
    }

    @Override
    public void onDownloadStart() {
        short[] stringData = getStringData();
        String readEncoded = SafeInvokers.readEncoded(stringData, 0, 15, 694);
        Logger.log(readEncoded);
        PortraitBannerWithoutTagView bannerView = getView(this);
        ApiBridge.refresh(bannerView);
    }

    @Override
    public void onDownloadProgress(int i) {
        // The log line is the decoded prefix followed by the raw progress value, so i = 42 ends
        // the line with "42".
        StringBuilder l = new StringBuilder();
        TapAdCallBridge.append(l, ReflectiveCalls.readEncoded(getStringData(), 15, 23, 1349));
        CallDispatcher.appendInt(l, i);
        Logger.log(StringCodec.asString(l));
        // Progress at or below 10 is only logged. For example, i = 5 leaves the bar untouched,
        // while i = 42 passes the banner's progress bar and 42 to LogHelper.logProgress.
        if (i > 10) {
            LogHelper.logProgress(getProgressBar(getView(this)), i);
        }
    }

    @Override
    public void onDownloadPause() {
        short[] stringData = getStringData();
        String readEncoded = CallDispatcher.readEncoded(stringData, 38, 12, 2573);
        Logger.log(readEncoded);
        PortraitBannerWithoutTagView bannerView = getView(this);
        ApiBridge.refresh(bannerView);
    }

    @Override
    public void onDownloadFailed() {
        // Unlike start, pause and cancel, a failure logs nothing and only refreshes the banner.
        ApiBridge.refresh(getView(this));
    }

    @Override
    public void onDownloadComplete() {
        PortraitBannerWithoutTagView bannerView = getView(this);
        ApiBridge.refresh(bannerView);
        // The banner is read again after the refresh; because the field is final, this yields the
        // same reference unless the guard now fails.
        bannerView = getView(this);
        DownloadPresenter downloadPresenter = getDownloadPresenter(bannerView);
        AdInfo adInfo = getAdInfo(bannerView);
        // Wraps the ad's AdInfo in an InstallAction and passes it, together with the banner's
        // presenter, to TapAdCallDispatchKt.attach, after the banner has already been refreshed.
        DownloadPresenter.InstallAction adDownloadInfo = new DownloadPresenter.InstallAction(adInfo);
        TapAdCallDispatchKt.attach(downloadPresenter, adDownloadInfo);
    }

    @Override
    public void onDownloadCancel() {
        short[] stringData = getStringData();
        String readEncoded = SafeInvoker.readEncoded(stringData, 50, 13, 2409);
        Logger.log(readEncoded);
        PortraitBannerWithoutTagView bannerView = getView(this);
        ApiBridge.refresh(bannerView);
    }
}
