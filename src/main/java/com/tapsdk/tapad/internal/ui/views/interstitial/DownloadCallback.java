/*
 * Relays each download lifecycle event from DownloadPresenter to a BottomInterstitialView. Every
 * callback passes the view to CallBridge.dispatch. Progress, failure and cancel also write a log
 * line whose text is decoded from a slice of encodedData. On completion the listener also wraps
 * its ad in an InstallAction and binds it to the view's own downloadPresenter, which is read at
 * that moment rather than when the listener was built.
 */
package com.tapsdk.tapad.internal.ui.views.interstitial;

import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.animation.util.ObjectAccessors;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.monitor.codec.StringCodec;
import com.tapsdk.tapad.internal.monitor.speed.CallHelper;
import com.tapsdk.tapad.internal.text.StringDecoder;
import com.tapsdk.tapad.model.entities.AdInfo;

class DownloadCallback implements DownloadPresenter.DownloadListener {

    final BottomInterstitialView view;
    /**
     * The ad that is wrapped in the InstallAction once a download completes.
     */
    final AdInfo info;

    // encoded strings, each decoded by offset, length and key
    private final static short[] encodedData = {1574, 1571, 1591, 1586, 1575, 1590, (short) 1559, 1596, 1572, (short) 1597, (short) 1599, 1596, 1586, 1591, (short) 1539, 1569, 1596, 1588, 1569, 1590, 1568, 1568, (short) 1641,
            (short) 1847, (short) 1852, (short) 1828, (short) 1853, (short) 1855, (short) 1852, (short) 1842, (short) 1847, (short) 1792, (short) 1831, (short) 1842, (short) 1825, (short) 1831, (short) 1918, (short) 1918, (short) 1918,
            582, 589, 597, 588, 590, 589, 579, 582, 615, 592, 592, 589, 592};


    DownloadCallback(BottomInterstitialView view, AdInfo info) {
        this.view = view;
        this.info = info;
    }

    @Override
    public void onDownloadStart() {
        CallBridge.dispatch(this.view);
    }

    @Override
    public void onDownloadProgress(int progress) {
        StringBuilder builder = new StringBuilder();
        // The three slices sit end to end (0 to 22, 23 to 38, and 39 to 51), covering all 52
        // entries, and each is read by a different decoder with its own key.
        final String tag = ObjectAccessors.decodeShorts(encodedData, 0, 23, 1619);
        TapAdCallBridge.appendText(builder, tag);
        // The decoded prefix followed by the progress value forms one log line per progress event.
        CallDispatcher.append(builder, progress);
        Logger.write(StringCodec.toText(builder));
        CallBridge.dispatch(this.view);
    }

    @Override
    public void onDownloadPause() {
        CallBridge.dispatch(this.view);
    }

    @Override
    public void onDownloadFailed() {
        // The failure text comes from the 16 entries starting at 23, using key 1875. It is logged
        // before the view is dispatched.
        final String log = StringDecoder.decodeShorts(encodedData, 23, 16, 1875);
        Logger.write(log);
        CallBridge.dispatch(this.view);
    }

    @Override
    public void onDownloadComplete() {
        CallBridge.dispatch(this.view);
        DownloadPresenter.InstallAction downloadInfo = new DownloadPresenter.InstallAction(this.info);
        // Installation is tied to the view's presenter only after the view has been dispatched.
        TapAdCallDispatchKt.bind(this.view.downloadPresenter, downloadInfo);
    }

    @Override
    public void onDownloadCancel() {
        // Despite the local name, this runs on cancel, decoding the last 13 entries with key 546.
        final String completeLog = CallHelper.decodeShorts(encodedData, 39, 13, 546);
        Logger.write(completeLog);
        CallBridge.dispatch(this.view);
    }
}
