/*
 * Listens to download events for the banner view and its ad. Every event calls
 * StringDecryptor.update with the view. Progress, failure and cancel events also log text decoded
 * from slices of the table. On completion, an InstallAction built from the stored AdInfo is
 * dispatched through the view's downloadPresenter.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.model.entities.AdInfo;

class DownloadCallback implements DownloadPresenter.DownloadListener {

    // Encoded string table, read through the decode helpers
    private static final short[] encodedShorts = {2450, 2455, 2435, 2438, 2451, 2434, 2467, 2440, 2448, 2441, 2443,
            2440, 2438, 2435, 2487, 2453, 2440, 2432, 2453, 2434, 2452, 2452, 2525, 1997, 1990, 2014, 1991, 1989, 1990,
            1992, 1997, 2042, 2013, 1992, 2011, 2013, 1924, 1924, 1924, 2317, 2310, 2334, 2311, 2309, 2310, 2312, 2317,
            2348, 2331, 2331, 2310, 2331};

    final RightBannerView view;
    final AdInfo          info;

    DownloadCallback(RightBannerView view, AdInfo info) {
        this.view = view;
        this.info = info;
    }

    @Override
    public void onDownloadStart() {
        StringDecryptor.update(getView(this));
    }

    @Override
    public void onDownloadProgress(int progress) {
        // The logged line is the first decoded text followed by the raw progress value, so a
        // progress of 42 appends 42. The line is logged before the view is updated.
        StringBuilder builder = new StringBuilder();
        TapAdCallBridge.append(builder, Logger.decode(getShortTable(), 0, 23, 2535));
        CallDispatcher.append(builder, progress);
        Logger.log(AdViewHelper.asString(builder));
        StringDecryptor.update(getView(this));
    }

    @Override
    public void onDownloadPause() {
        StringDecryptor.update(getView(this));
    }

    @Override
    public void onDownloadFailed() {
        Logger.log(TapAdUtils.decode(getShortTable(), 23, 16, 1961));
        StringDecryptor.update(getView(this));
    }

    @Override
    public void onDownloadComplete() {
        StringDecryptor.update(getView(this));
        // The view is updated first. The install action then goes through the presenter read from
        // the view's own downloadPresenter field.
        DownloadPresenter downloadPresenter = getDownloadPresenter(getView(this));
        AdInfo info = getInfo(this);
        DownloadPresenter.InstallAction adDownloadInfo = new DownloadPresenter.InstallAction(info);
        TapAdCallDispatchKt.dispatch(downloadPresenter, adDownloadInfo);
    }

    @Override
    public void onDownloadCancel() {
        Logger.log(DownloadBridge.decode(getShortTable(), 39, 13, 2409));
        StringDecryptor.update(getView(this));
    }

    public static short[] getShortTable() {
        return encodedShorts;
    }

    /**
     * These helpers cast their argument. getView and getInfo need a DownloadCallback and
     * getDownloadPresenter needs a RightBannerView; any other type throws ClassCastException.
     */
    public static RightBannerView getView(Object o) {
        DownloadCallback dc = (DownloadCallback) o;
        return
        dc.view;
    }

    public static DownloadPresenter getDownloadPresenter(Object o) {
        RightBannerView rbv = (RightBannerView) o;
        return
        rbv.downloadPresenter;
    }

    public static AdInfo getInfo(Object o) {
        DownloadCallback dc = (DownloadCallback) o;
        return
        dc.info;
    }

}
