/*
 * Relays download events from a DownloadPresenter to a RightInterstitialView: every callback
 * passes the view to DownloadBridge.handle, and the progress, failure and cancel callbacks also
 * log a message read from the shared short table. On completion it also dispatches an
 * InstallAction carrying the ad info to the view's presenter. Fields are read through static
 * accessors that return null when their counter check fails.
 */
package com.tapsdk.tapad.internal.ui.views.interstitial;

import com.tapsdk.tapad.common.bridge.ViewAttacher;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.text.codec.StringCodec;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.model.entities.AdInfo;

/**
 * Bound to one view and one ad at construction; both fields are final.
 */
class PresenterListener implements DownloadPresenter.DownloadListener {

    final RightInterstitialView view;
    final AdInfo info;

    PresenterListener(RightInterstitialView view, AdInfo info) {
        this.view = view;
        this.info = info;
    }

    @Override
    public void onDownloadStart() {
        DownloadBridge.handle(getView(this));
    }

    @Override
    public void onDownloadProgress(int progress) {
        StringBuilder builder = new StringBuilder();
        // The progress value is appended after the table-derived prefix, so the logged line ends
        // with the number, e.g. a prefix followed by 42.
        TapAdCallBridge.append(builder, DownloadHelper.decodeString(getStringTable(), 0, 23, 1697));
        CallDispatcher.append(builder, progress);
        Logger.log(StringCodec.stringOf(builder));
        DownloadBridge.handle(getView(this));
    }

    @Override
    public void onDownloadPause() {
        DownloadBridge.handle(getView(this));
    }

    @Override
    public void onDownloadFailed() {
        Logger.log(ViewAttacher.decode(getStringTable(), 23, 16, 1538));
        DownloadBridge.handle(getView(this));
    }

    @Override
    public void onDownloadComplete() {
        DownloadBridge.handle(getView(this));
        // The view is handled before the install request is dispatched; getPresenter receives the
        // view returned by getView, not this listener.
        TapAdCallDispatchKt.dispatch(getPresenter(getView(this)), new DownloadPresenter.InstallAction(getInfo(this)));
    }

    @Override
    public void onDownloadCancel() {
        Logger.log(LogHelper.decode(getStringTable(), 39, 13, 2978));
        DownloadBridge.handle(getView(this));
    }

    // Each accessor only reads its value while the gate counter passes; otherwise it yields null.
    public static RightInterstitialView getView(Object o) {
        if (ObjectBridge.getCount() > 0) {
            // The argument is cast, so callers must pass a PresenterListener or get a
            // ClassCastException.
            return ((PresenterListener) o).view;
        }
        return null;
    }

    public static DownloadPresenter getPresenter(Object o) {
        if (BannerGate.getCount() > 0) {
            return ((RightInterstitialView) o).downloadPresenter;
        }
        return null;
    }

    public static short[] getStringTable() {
        // This check and the one in getInfo pass at a count of zero, while getView and
        // getPresenter need a positive count.
        if (SafeInvoker.getCount() >= 0) {
            return stringTable;
        }
        return null;
    }

    public static AdInfo getInfo(Object o) {
        if (ApiCallHelper.getCount() >= 0) {
            return ((PresenterListener) o).info;
        }
        return null;
    }

    /**
     * The calls pass offset and length pairs 0/23, 23/16 and 39/13, which together cover all 52
     * entries without overlap, so resizing the table means updating those calls.
     */
    private static final short[] stringTable = {
            1748, 1745, 1733, 1728, 1749, 1732, 1765, 1742, 1750, 1743, 1741, 1742, 1728, 1733, 1777, 1747, 1742,
            1734, 1747, 1732, 1746, 1746, 1691, 1638, 1645, 1653, 1644, 1646, 1645, 1635, 1638, 1617, 1654, 1635,
            1648, 1654, 1583, 1583, 1583, 3014, 3021, 3029, 3020, 3022, 3021, 3011, 3014, 3047, 3024, 3024, 3021, 3024
    };


}
