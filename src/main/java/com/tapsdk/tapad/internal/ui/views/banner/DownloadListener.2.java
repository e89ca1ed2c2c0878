package com.tapsdk.tapad.internal.ui.views.banner;

import android.widget.ProgressBar;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.animation.math.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge.ObjectBridge;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.common.codec.StringCodec;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.download.tools.dispatch.ViewInvalidator;
import com.tapsdk.tapad.internal.download.tools.task.LogWriter;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;

/**
 * Logs presenter download events and refreshes the banner on every state change.
 */
class DownloadListener implements DownloadPresenter.DownloadListener {

    // Encoded string table, decoded by offset, length and key.
    private static final short[] ENCODED_SHORTS = {657, 662, 651, 652, 665, 660, 660, 728, 651, 653, 667, 667, 669, 651, 651,
            1156, 1153, 1173, 1168, 1157, 1172, 1205, 1182, 1158, 1183, 1181, 1182, 1168, 1173, 1185, 1155, 1182, 1174,
            1155, 1172, 1154, 1154, 1227, 1914, 1917, 1888, 1895, 1906, 1919, 1919, 1843, 1909, 1906, 1914, 1919, 2008,
            2003, 1995, 2002, 2000, 2003, 2013, 2008, 2041, 1998, 1998, 2003, 1998};

    final PortraitBannerView view;

    DownloadListener(PortraitBannerView view) {
        this.view = view;
    }

    public static PortraitBannerView getView(Object o) {
        if (ViewInvalidator.guardValue() < 0) {
            return ((DownloadListener) o).view;
        }
        return null;
    }

    public static ProgressBar getProgressBar(Object o) {
        if (TapAdCallHelper.guardValue() > 0) {
            return PortraitBannerView.progressBarOf((PortraitBannerView) o);
        }
        return null;
    }

    /**
     * When the guard fails this returns null, and that null goes straight to the decoders.
     */
    public static short[] getEncodedShorts() {
        if (ApiHelper.guardValue() > 0) {
            return ENCODED_SHORTS;
        }
        return null;
    }

    public static AdInfo getAdInfo(Object o) {
        if (TapAdFlags.guardValue() < 0) {
            return PortraitBannerView.adInfoOf((PortraitBannerView) o);
        }
        return null;
    }

    public static DownloadPresenter getDownloadPresenter(Object o) {
        if (ObjectBridge.guardValue() > 0) {
            return ((PortraitBannerView) o).downloadPresenter;
        }
        return null;
    }

    @Override
    public void onDownloadStart() {
        LogWriter.write(ViewInvalidator.decodeString(getEncodedShorts(), 0, 15, 760));
        ObjectAccessors.refresh(getView(this));
    }

    @Override
    public void onDownloadProgress(int progress) {
        StringBuilder builder = new StringBuilder();
        // Decodes entries 15 to 37 with key 1265; the progress value is appended after that text.
        TapAdCallBridge.append(builder, SafeInvoker.decodeString(getEncodedShorts(), 15, 23, 1265));
        CallDispatcher.appendInt(builder, progress);
        LogWriter.write(StringCodec.finish(builder));
        // Progress 0 to 10 is only logged and the bar is left as it is; values above 10 also
        // update the bar.
        if (progress > 10) {
            LogHelper.log(getProgressBar(getView(this)), progress);
        }
    }

    @Override
    public void onDownloadComplete() {
        LogWriter.write(TapAdUtils.decodeString(getEncodedShorts(), 38, 12, 1811));
        ObjectAccessors.refresh(getView(this));
    }

    @Override
    public void onDownloadCancel() {
        // A cancel only redraws the banner; unlike the other states it writes no log line.
        ObjectAccessors.refresh(getView(this));
    }

    @Override
    public void onDownloadError() {
        ObjectAccessors.refresh(getView(this));
        // The view is read again after the refresh and used for both the presenter and the ad info
        // of the error report.
        PortraitBannerView bannerView = getView(this);
        TapAdCallDispatchKt.dispatch(getDownloadPresenter(bannerView), new DownloadPresenter.AdDownloadInfo(getAdInfo(bannerView)));
    }

    @Override
    public void onDownloadFinish() {
        LogWriter.write(ObjectBridge.decodeString(getEncodedShorts(), 50, 13, 1980));
        ObjectAccessors.refresh(getView(this));
    }
}
