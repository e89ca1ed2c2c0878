/*
 * Receives download lifecycle events for one interstitial portrait view and, after each event,
 * passes that view to ViewHandler.handle. Progress, failure and cancel events also log a message
 * built from a slice of the shared short table. Completion additionally binds the view's
 * DownloadPresenter to an InstallAction made from the ad info. All field and table reads go
 * through static accessors that return null when their state check fails.
 */
package com.tapsdk.tapad.internal.ui.views.interstitial;

import com.tapsdk.tapad.codec.StringCodec;
import com.tapsdk.tapad.exceptions.ViewHandler;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.DownloadPresenter.DownloadListener;
import com.tapsdk.tapad.internal.bridge.codec.ShortDecoder;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

class PresenterCallback implements DownloadListener {

    /**
     * Holds 52 entries split into three back-to-back slices: 0 to 22 (23 entries), 23 to 38 (16
     * entries) and 39 to 51 (13 entries).
     */
    private static final short[] ENCODED_STRINGS = {2228, 2225, 2213, 2208, 2229, 2212, 2181, 2222, 2230, 2223, 2221,
            2222, 2208, 2213, 2193, 2227, 2222, 2214, 2227, 2212, 2226, 2226, 2299, 2467, 2472, 2480, 2473, 2475, 2472,
            2470, 2467, 2452, 2483, 2470, 2485, 2483, 2538, 2538, 2538, 437, 446, 422, 447, 445, 446, 432, 437, 404,
            419, 419, 446, 419};

    final InterstitialProtraitView view;
    final AdInfo info;

    PresenterCallback(InterstitialProtraitView view, AdInfo info) {
        this.view = view;
        this.info = info;

    }

    @Override
    public void onDownloadProgress(int i) {
        // The logged line is the text from slice 0 to 22 followed by the progress value.
        String prefix = ShortDecoder.decode(getShorts(), 0, 23, 2241);
        Logger.log(prefix + i);
        InterstitialProtraitView view = getView(this);
        ViewHandler.handle(view);
    }

    @Override
    public void onDownloadFailed() {
        String text = StringCodec.decode(getShorts(), 23, 16, 2503);
        Logger.log(text);
        InterstitialProtraitView view = getView(this);
        ViewHandler.handle(view);
    }

    @Override
    public void onDownloadCancel() {
        String text = StringDecryptor.decode(getShorts(), 39, 13, 465);
        Logger.log(text);
        InterstitialProtraitView view = getView(this);
        ViewHandler.handle(view);
    }

    @Override
    public void onDownloadComplete() {
        // The view is handled before the install step, so it reflects completion even if binding
        // the presenter comes later.
        InterstitialProtraitView view = getView(this);
        ViewHandler.handle(view);
        InterstitialProtraitView view1 = getView(this);
        // Gets the presenter from a fresh getView result, so it is null if either state check
        // fails.
        DownloadPresenter downloadPresenter = getPresenter(view1);
        DownloadPresenter.InstallAction adDownloadInfo = new DownloadPresenter.InstallAction(getInfo(this));
        TapAdCallDispatchKt.bind(downloadPresenter, adDownloadInfo);
    }

    @Override
    public void onDownloadStart() {
        InterstitialProtraitView view = getView(this);
        ViewHandler.handle(view);
    }

    @Override
    public void onDownloadPause() {
        InterstitialProtraitView view = getView(this);
        ViewHandler.handle(view);
    }

    // The accessors below return their value only while the state check passes, otherwise null.
    public static InterstitialProtraitView getView(Object obj) {
        // State values of zero or below pass here, while getInfo and getShorts require a strictly
        // negative state.
        if (CompatBridge.getState() <= 0) {
            return ((PresenterCallback) obj).view;
        }
        return null;
    }

    public static AdInfo getInfo(Object obj) {
        if (TapAdInvoker.getState() < 0) {
            return ((PresenterCallback) obj).info;
        }
        return null;
    }

    public static short[] getShorts() {
        if (MethodBridge.getState() < 0) {
            return ENCODED_STRINGS;
        }
        return null;
    }

    public static DownloadPresenter getPresenter(Object obj) {
        if (CompatBridge.getState() <= 0) {
            return InterstitialProtraitView.presenterOf((InterstitialProtraitView) obj);
        }
        return null;
    }
}
