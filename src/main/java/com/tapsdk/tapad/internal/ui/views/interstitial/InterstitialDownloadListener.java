/*
 * Relays download lifecycle events for one interstitial landscape ad to its view. Every callback
 * refreshes the held view through ApiCompatHelper.updateView. Progress, failure and cancel also
 * log a message decoded from the shared short array. Completion asks the view's presenter to
 * dispatch an InstallAction for the stored ad.
 */
package com.tapsdk.tapad.internal.ui.views.interstitial;

import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.bridge.codec.StringCodec;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;
import com.tapsdk.tapad.model.entities.AdInfo;

class InterstitialDownloadListener implements DownloadPresenter.DownloadListener {
    /**
     * Three adjacent slices are decoded from this array, each with its own key: offset 0 length
     * 23, offset 23 length 16, and offset 39 length 13. Editing entries shifts every later slice.
     */
    private static final short[] encodedShorts = {1272, 1277, 1257, 1260, 1273, 1256, 1225, 1250, 1274, 1251, 1249, 1250, 1260,
            1257, 1245, 1279, 1250, 1258, 1279, 1256, 1278, 1278, 1207, 1547, 1536, 1560, 1537, 1539, 1536, 1550, 1547,
            1596, 1563, 1550, 1565, 1563, 1602, 1602, 1602, 1051, 1040, 1032, 1041, 1043, 1040, 1054, 1051, 1082, 1037,
            1037, 1040, 1037};
    /**
     * Set once in the constructor; refreshed on every event and, on completion, the source of the
     * presenter.
     */
    final InterstitialLandscapeView view;
    final AdInfo info;

    InterstitialDownloadListener(InterstitialLandscapeView view, AdInfo adInfo) {
        this.view = view;
        this.info = adInfo;
    }

    @Override
    public void onDownloadStart() {
        ApiCompatHelper.updateView(view);
    }

    @Override
    public void onDownloadProgress(int i) {
        StringBuilder sb = new StringBuilder();
        short[] temp = getEncodedShorts();
        // The builder receives this decoded prefix and then the progress value i, so each progress
        // tick logs one line.
        String str2 = DownloadBridge.decode(temp, 0, 23, 1165);
        TapAdCallBridge.append(sb, str2);
        CallDispatcher.append(sb, i);
        str2 = StringCodec.asString(sb);
        Logger.log(str2);
        InterstitialLandscapeView interstitialLandscapeView = getView(this);
        ApiCompatHelper.updateView(interstitialLandscapeView);
    }

    @Override
    public void onDownloadPause() {
        ApiCompatHelper.updateView(view);
    }

    @Override
    public void onDownloadFailed() {
        short[] temp = getEncodedShorts();
        String str3 = BannerGate.decode(temp, 23, 16, 1647);
        Logger.log(str3);
        InterstitialLandscapeView interstitialLandscapeView = getView(this);
        ApiCompatHelper.updateView(interstitialLandscapeView);
    }

    @Override
    public void onDownloadComplete() {
        // The view is refreshed before the install is dispatched. Both fetches read the same final
        // field, so they return the same object.
        InterstitialLandscapeView interstitialLandscapeView = getView(this);
        ApiCompatHelper.updateView(interstitialLandscapeView);
        interstitialLandscapeView = getView(this);
        DownloadPresenter presenter = getPresenter(interstitialLandscapeView);
        AdInfo adInfo = getInfo(this);
        // The install action carries the ad stored at construction, not anything read from the
        // view.
        DownloadPresenter.InstallAction task = new DownloadPresenter.InstallAction(adInfo);
        TapAdCallDispatchKt.dispatch(presenter, task);
    }

    @Override
    public void onDownloadCancel() {
        short[] temp = getEncodedShorts();
        String str2 = TapAdInvoker.decode(temp, 39, 13, 1151);
        Logger.log(str2);
        InterstitialLandscapeView interstitialLandscapeView = getView(this);
        ApiCompatHelper.updateView(interstitialLandscapeView);
    }

    /**
     * Casts its argument, so any object other than this listener type throws ClassCastException.
     */
    public static InterstitialLandscapeView getView(Object obj) {
        return ((InterstitialDownloadListener) obj).view;
    }

    public static short[] getEncodedShorts() {
        return encodedShorts;
    }

    public static DownloadPresenter getPresenter(Object obj) {
        // Expects the view object, not the listener; the cast fails otherwise.
        return InterstitialLandscapeView.getPresenter((InterstitialLandscapeView) obj);
    }

    public static AdInfo getInfo(Object obj) {
        return ((InterstitialDownloadListener) obj).info;
    }
}
