/*
 * Each load method wraps its listener's success call in a Consumer and passes it to load, which
 * reads the TapAdConfig, builds the fetch and hands it to subscribe. subscribe tracks each running
 * load in one shared CompositeDisposable until it ends, so release disposes only loads still
 * pending. Failures end in the listener's error callback.
 */
package com.tapsdk.tapad.internal;

import android.content.Context;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapFeedAd;
import com.tapsdk.tapad.constants.ErrorCodeEnum;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.interaction.FeedAdImpl;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.messaging.Reporter;
import com.tapsdk.tapad.internal.net.select.ViewSpacing;
import com.tapsdk.tapad.internal.runtime.codec.StringCodec;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.model.entities.AdConfiguration;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.report.AdConfigManager;
import com.tapsdk.tapad.report.AdFetcher;
import com.tapsdk.tapad.report.VideoCacheLoader;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

// The TapAdNative that TapAdManager.createAdNative hands out: each load asks AdFetcher for the ads
// of its type off the main thread and ends, on the main thread, in the listener's callback.
public class AdManager implements TapAdNative {
    final Context context;
    /**
     * Live load subscriptions; each joins on subscribe and leaves when it completes, errors or is
     * disposed.
     */
    final CompositeDisposable loads = new CompositeDisposable();

    public AdManager(Context context) { this.context = context; }

    @Override
    public void loadBannerAd(AdRequest request, BannerAdListener listener) {
        // Every single-ad load takes only the first ad; load has already turned an empty list into
        // a no-ad error.
        load(request, AdType.Banner, listener, ads -> TapAdUtils.onBannerLoad(listener, new BannerAdImpl(ads.get(0))));
    }

    @Override
    public void loadFeedAd(AdRequest request, FeedAdListener listener) {
        // Every returned ad becomes a FeedAdImpl, in the list's order, before the listener hears
        // of them.
        load(request, AdType.NativeFeedAd, listener, ads -> {
            List<TapFeedAd> feedAds = new ArrayList<>();
            for (AdInfo adInfo : ads) feedAds.add(new FeedAdImpl(context, adInfo));
            com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher.notifyFeedLoaded(listener, feedAds);
        });
    }

    @Override
    public void loadInterstitialAd(AdRequest request, InterstitialAdListener listener) {
        load(request, AdType.InterstitialAd, listener, ads -> MethodBridge.notifyInterstitialLoad(listener, new InterstitialAdImpl(ads.get(0), request)));
    }

    // The ad is handed over as soon as it is loaded, and again once its video is cached.
    @Override
    public void loadRewardVideoAd(AdRequest request, RewardVideoAdListener listener) {
        load(request, AdType.RewardedAd, listener, ads -> {
            RewardVideoAdImpl ad = new RewardVideoAdImpl(ads.get(0), request);
            TapAdCallHelper.notifyRewardLoad(listener, ad);
            // The cache fetch is a second subscription on the same listener, so a cache error
            // still goes to handleError after the load succeeded, and the cached callback comes
            // only if the cache emits.
            subscribe(new VideoCacheLoader().fetchCachedAd(ads.get(0)), request, listener, cached -> LogHelper2.notifyRewardCached(listener, ad));
        });
    }

    @Override
    public void loadSplashAd(AdRequest request, SplashAdListener listener) {
        load(request, AdType.SplashAd, listener, ads -> listener.onSplashAdLoad(new SplashAdImpl(ads.get(0))));
    }

    private void load(AdRequest request, AdType type, CommonListener listener, Consumer<List<AdInfo>> onAds) {
        TapAdConfig config = StringCodec.tapAdConfigOf(TapAdCallBridge.getTapAdManager());
        // Without a config, nothing is fetched and the listener hears the init error at once, on
        // the calling thread.
        if (config == null) {
            notifyError(listener, CompatBridge.getCommonInitError());
            return;
        }
        Observable<List<AdInfo>> fetch = AdFetcher.getInstance().fetchAds(config, request, type);
        if (type == AdType.SplashAd) {
            // A splash ad is waited for no longer than the served config's splash timeout, so the config comes first;
            // without one, the default timeout.
            Observable<List<AdInfo>> splash = fetch;
            // The ad fetch starts only after the configuration emits, so a configuration error
            // fails the whole load. For example, a served timeout of 3000 cuts the fetch off after
            // 3000 units of getMillisUnit, and the timeout arrives as an error.
            fetch = AdConfigManager.getInstance().fetchConfiguration(config).map(ViewHelper::getSplashTimeout)
                    .defaultIfEmpty(AdConfiguration.DEFAULT_SPLASH_TIMEOUT_MILLIS).flatMap(timeout -> splash.timeout(
                    timeout, com.tapsdk.tapad.internal.download.module.dispatch2.CallDispatcher.getMillisUnit()));
        }
        subscribe(fetch, request, listener, ads -> {
            // Null or empty lists become a no-ad error, so onAds can always take ads.get(0).
            if (ads == null || ads.isEmpty()) {
                notifyError(listener, ApiBridge.noAdError());
                return;
            }
            // The ads won: each one's win notice goes out as it is handed to the app.
            for (AdInfo ad : ads) CallBridge.reportAll(Reporter.getInstance(), TapAdCallHelper.getWinNoticeUrls(ad));
            onAds.accept(ads);
        });
    }

    private <T> void subscribe(Observable<T> source, AdRequest request, CommonListener listener, Consumer<T> onNext) {
        // A one-slot array lets the doFinally lambda reach the Disposable that doOnSubscribe
        // stores, since a lambda cannot assign a captured local.
        final Disposable[] load = new Disposable[1];
        // Upstream work runs on the io pool and callbacks on the main thread; delete removes the
        // finished Disposable without disposing it, keeping loads from growing. Errors, a splash
        // timeout among them, reach handleError with the request's spaceId.
        source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> loads.add(load[0] = d)).doFinally(() -> loads.delete(load[0])).subscribe(onNext,
                error -> com.tapsdk.tapad.internal.download.module.dispatch2.CallDispatcher.handleError(error, listener, request.spaceId));
    }

    /**
     * Maps an ErrorCodeEnum to its internal code and description and hands both, with the
     * listener, to DownloadHelper.notifyError.
     */
    static void notifyError(CommonListener listener, ErrorCodeEnum error) {
        DownloadHelper.notifyError(listener, com.tapsdk.tapad.internal.download.module.dispatch2.CallDispatcher.getInterErrCode(error), ViewSpacing.errorDesc(error));
    }

    // Drops the loads still running; their listeners hear no more.
    public void release() { loads.clear(); }
}
