package com.tapsdk.tapad.internal.ui.views.banner;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.DownloadPresenter;
import com.tapsdk.tapad.internal.bridge.codec.StringCodec;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.support.text.ShortArrayDecoder;
import com.tapsdk.tapad.model.entities.AdInfo;

/**
 * Download listener that refreshes the banner on every lifecycle event. Complete, progress and
 * retry also log text decoded from encodedData.
 */
class BottomBannerView$DownloadCallback implements DownloadPresenter.DownloadListener {
    final BottomBannerView bannerView;
    final AdInfo info;
    /**
     * All instances share this array. onComplete, onProgress and onRetry read it with fixed
     * numeric arguments, so its contents and positions must stay in step with those calls.
     */
    private static final short[] encodedData = {3144, 3149, 3161, 3164, 3145, 3160, 3193, 3154, 3146, 3155, 3153, 3154,
            3164, 3161, 3181, 3151, 3154, 3162, 3151, 3160, 3150, 3150, 3079, 1548, 1543, 1567, 1542, 1540, 1543, 1545,
            1548, 1595, 1564, 1545, 1562, 1564, 1605, 1605, 1605, 2129, 2138, 2114, 2139, 2137, 2138, 2132, 2129, 2160,
            2119, 2119, 2138, 2119};

    BottomBannerView$DownloadCallback(BottomBannerView view, AdInfo info) {
        this.bannerView = view;
        this.info = info;
    }

    // Returns the encoded text table only while the guard value is not positive.
    public static short[] getEncodedData() {
        short[] data;
        if ((ReflectiveCalls.getCheck() <= 0)) {
            // This is the static array itself, not a copy. A caller that writes into it changes it
            // for every callback.
            data = BottomBannerView$DownloadCallback.encodedData;
        }
        else {
            data = null;
        }

        return data;
    }

    // Returns the banner's presenter only while the guard value is positive.
    public static DownloadPresenter getDownloadPresenter(Object view) {
        DownloadPresenter presenter;
        if ((ReflectionUtils.getCheck() > 0)) {
            // A null argument passes the cast, but the field read then throws
            // NullPointerException. Any other type throws ClassCastException.
            presenter = ((BottomBannerView) view).downloadPresenter;
        }
        else {
            presenter = null;
        }

        return presenter;
    }

    // Returns the stored banner view only while the guard value is non-negative.
    public static BottomBannerView getView(Object callback) {
        BottomBannerView banner;
        if ((DownloadBridge.getCheck() >= 0)) {
            banner = ((BottomBannerView$DownloadCallback) callback).bannerView;
        }
        else {
            banner = null;
        }

        return banner;
    }

    // Returns the stored ad info only while the guard value is non-negative.
    public static AdInfo getInfo(Object callback) {
        AdInfo adInfo;
        if ((Logger.getCheck() >= 0)) {
            adInfo = ((BottomBannerView$DownloadCallback) callback).info;
        }
        else {
            adInfo = null;
        }

        return adInfo;
    }

    @Override
    public void onComplete() {
        BottomBannerView banner = null;
        String state = "\u06e7\u06e3\u06e6";
        String message = null;
        short[] data = null;
        while (true) {
            switch (StringCodec.decodeSwitchKey(state)) {
                case 1746787:
                    // data must already hold the table when this state runs; a failed guard leaves
                    // it null.
                    message = CallDispatcher.decodeRange(data, 23, 16, 1640);
                    state = "\u06e5\u06e5\u06e1";
                    continue;
                case 1748680:
                    return;
                case 1749638:
                    banner = getView(this);
                    state = "\u06e3\u06e1\u06e3";
                    continue;
                case 1750597:
                    // Receives null when getView's guard fails.
                    TapAdFlags.refresh(banner);
                    state = "\u06e1\u06e1\u06e8";
                    continue;
                case 1752641:
                    Logger.log(message);
                    state = "\u06e2\u06e1\u06e5";
                    continue;
                default:
                    data = getEncodedData();
                    state = "\u06df\u06e2\u06e6";
                    continue;
            }
        }
    }

    @Override
    public void onInstall() {
        DownloadPresenter.AdDownloadInfo downloadInfo = null;
        String state = "\u06e8\u06e0\u06e1";
        AdInfo adInfo = null;
        DownloadPresenter presenter = null;
        BottomBannerView banner = null;
        while (true) {
            switch (StringCodec.decodeSwitchKey(state)) {
                case 1747778:
                    banner = getView(this);
                    state = "\u06e0\u06e3\u06e7";
                    continue;
                case 1747780:
                    // The banner must be fetched before this state. A null banner reaches the
                    // field read inside getDownloadPresenter.
                    presenter = getDownloadPresenter(banner);
                    state = "\u06e5\u06e8\u06e6";
                    continue;
                case 1749853:
                    // adInfo must be read before this state, or the wrapper is built around null.
                    downloadInfo = new DownloadPresenter.AdDownloadInfo(adInfo);
                    state = "\u06e6\u06e8\u06df";
                    continue;
                case 1750564:
                    TapAdFlags.refresh(banner);
                    state = "\u06e0\u06e3\u06e5";
                    continue;
                case 1752739:
                    adInfo = getInfo(this);
                    state = "\u06e2\u06e8\u06e3";
                    continue;
                case 1753693:
                    // Both the presenter and the download info must be produced before this state
                    // runs.
                    TapAdCallDispatchKt.bind(presenter, downloadInfo);
                    state = "\u06e2\u06e1\u06e7";
                    continue;
                case 1755369:
                    banner = getView(this);
                    state = "\u06e3\u06e0\u06e1";
                    continue;
                // Unlike the other handlers, an unmatched key here ends the method instead of
                // running a step.
                default:
                    return;
            }
        }
    }

    @Override
    public void onPause() {
        // Pause and start only refresh the view and log nothing.
        TapAdFlags.refresh(getView(this));
    }

    @Override
    public void onProgress(int progress) {
        BottomBannerView banner = null;
        String state = "\u06df\u06e7";
        String message = null;
        short[] data = null;
        StringBuilder builder = null;
        while (true) {
            switch (StringCodec.decodeSwitchKey(state)) {
                case 56296:
                    // message first holds decoded text and is later overwritten by
                    // StringCodec.build. The append of message must therefore run before the build
                    // step, and appendInt needs this builder to exist.
                    builder = new StringBuilder();
                    state = "\u06e2\u06e7\u06e2";
                    continue;
                case 56480:
                    TapAdFlags.refresh(banner);
                    state = "\u06df\u06e2\u06e8";
                    continue;
                case 1746789:
                    return;
                case 1747934:
                    // progress is appended as given, with no range check.
                    CallDispatcher.appendInt(builder, progress);
                    state = "\u06e4\u06e0\u06e1";
                    continue;
                case 1748829:
                    message = TapAdCallDispatchKt.decodeChars(data, 0, 23, 3133);
                    state = "\u06e2\u06e7\u06df";
                    continue;
                case 1749821:
                    data = getEncodedData();
                    state = "\u06e1\u06e6\u06e2";
                    continue;
                case 1751525:
                    message = StringCodec.build(builder);
                    state = "\u06e6\u06df\u06e5";
                    continue;
                case 1753420:
                    Logger.log(message);
                    state = "\u06e7\u06e8\u06e7";
                    continue;
                case 1754662:
                    banner = getView(this);
                    state = "\u06e5\u06e5";
                    continue;
                default:
                    // This is both the normal append step and the fallback for unmatched keys.
                    TapAdCallBridge.appendString(builder, message);
                    state = "\u06e0\u06e8\u06e6";
                    continue;
            }
        }
    }

    @Override
    public void onRetry() {
        BottomBannerView banner = null;
        String state = "\u06e0\u06e6";
        String message = null;
        short[] data = null;
        while (true) {
            switch (StringCodec.decodeSwitchKey(state)) {
                case 56326:
                    data = getEncodedData();
                    state = "\u06e6\u06e1\u06e6";
                    continue;
                case 56385:
                    banner = getView(this);
                    state = "\u06e3\u06e7\u06df";
                    continue;
                case 1750539:
                    Logger.log(message);
                    state = "\u06e2\u06e3";
                    continue;
                case 1750779:
                    TapAdFlags.refresh(banner);
                    state = "\u06e5\u06e3\u06e4";
                    continue;
                case 1752582:
                    return;
                default:
                    // This is also the fallback for unmatched keys. data must already hold the
                    // table when it runs.
                    message = ShortArrayDecoder.decode(data, 39, 13, 2101);
                    state = "\u06e3\u06df\u06e7";
                    continue;
            }
        }
    }

    @Override
    public void onStart() {
        TapAdFlags.refresh(getView(this));
    }
}
