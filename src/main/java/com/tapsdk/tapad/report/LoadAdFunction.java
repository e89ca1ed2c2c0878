/*
 * An RxJava mapping step for an ad response: it stores the serialized response in the fetcher's
 * store, and when the connect type is positive it converts each ad and passes the converted list
 * to the fetcher to parse. Whether the input is null, handled or throws, it emits one value from
 * DownloadHelper.truthy().
 */
package com.tapsdk.tapad.report;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.internal.AdType;
import com.tapsdk.tapad.internal.download.engine.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.model.entities.TapAdResp;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

class LoadAdFunction implements Function<TapAdResp.AdResponse, ObservableSource<? extends Boolean>> {
    final AdFetcher fetcher;
    final TapAdConfig config;
    final AdRequest request;
    final AdType type;

    LoadAdFunction(AdFetcher fetcher, TapAdConfig config, AdRequest request, AdType type) {
        this.fetcher = fetcher;
        this.config = config;
        this.request = request;
        this.type = type;
    }

    @Override
    public ObservableSource<? extends Boolean> apply(TapAdResp.AdResponse resp) throws Exception {
        // A null response skips both caching and parsing, but it still emits the same single value
        // so the downstream chain keeps running.
        if (resp == null) return Observable.just(DownloadHelper.truthy());
        // If the cache write throws, the parsing below is skipped as well, because both steps
        // share this one try block.
        try {
            // Store the serialized response under its cache key
            AdObjectAccessor.put(fetcher.adStore,
                    fetcher.buildCacheKey(AdViewHelper.configId(config), Logger.requestCode(request), type),
                    TapAdBridge.wrap(resp.toByteArray(), ApiHelper.composeKey(ReflectionUtils.testVersion(config), 32))
            );

            int connectType = Logger.connectType(resp);
            // Parsing happens only for a positive connect type. With zero or a negative value, the
            // cached copy is the only effect.
            if (connectType > 0) {
                List<TapAdResp.Ad> adList = TapAdInvoker.getResponseList(resp);
                List ads = new ArrayList<>();

                // Each Ad becomes exactly one converted object, in the same order as the response
                // list.
                for (TapAdResp.Ad adInfo : adList) {
                    Object ad = ViewHelper.adResp2Tapad(adInfo);
                    ads.add(ad);
                }

                // The same request, config and type that built the cache key are passed to the
                // parser.
                fetcher.parseAds(ads, request, config, type);
            }

        } catch (Throwable ignore) {
        }
        // Errors are swallowed; the stream always continues with the same result
        return Observable.just(DownloadHelper.truthy());
    }
}
