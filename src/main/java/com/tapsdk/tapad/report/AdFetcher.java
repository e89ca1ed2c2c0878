package com.tapsdk.tapad.report;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapApiAccess;
import com.tapsdk.tapad.internal.AdType;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.module.impl.ImplValues;
import com.tapsdk.tapad.internal.download.support.ReflectiveDispatcher;
import com.tapsdk.tapad.internal.local.cache.CacheSource;
import com.tapsdk.tapad.internal.query.QueryValues;
import com.tapsdk.tapad.internal.request.ApiClient;
import com.tapsdk.tapad.internal.storage.SharedStore;
import com.tapsdk.tapad.internal.storage.Store;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Fetches the ads of one slot: AdRequestSubscriber builds the request, the SDK's API client posts it (AdRequest2,
 * TapAdFlags.fetchAd) and AdResponseMapper turns the answer into ads, caching it under a key of media, space and ad
 * type. When the server cannot be reached, a cached answer for the same key is served through AdLoadSubscriber.
 * fetchAndStore only fetches and caches (LoadAdFunction).
 */
public class AdFetcher {
    static final AdFetcher instance = new AdFetcher();

    public static AdFetcher getInstance() { return instance; }

    // The sealed answers, by cache key.
    final Store adStore = new SharedStore(AnimationUtils.getAppContext());
    // The ads of the latest answer that held any; what a caller gets for an answer with none.
    final List<AdInfo> adList = new ArrayList<>();
    // The material URLs of each cached answer, by cache key.
    final Map<String, List> urls = new ConcurrentHashMap<>();
    public volatile long lastFetchTime;

    // The client of the SDK's reporters (the same name, so the same cipher key).
    static ApiClient client() {
        return TapApiAccess.get().getClient(ReflectiveDispatcher.decode(RewardReporter.getEncodedStrings(), 0, 8, 343));
    }

    Observable<TapAdResp.AdResponse> request(TapAdConfig config, AdRequest request, String requestId) {
        // The ad server answers an ad request posted to its base URL.
        return Observable.create(new AdRequestSubscriber(this, config, request, requestId))
                .flatMap(options -> client().observeProtobuf("", new HashMap<>(), new HashMap<>(), options));
    }

    public Observable<List<AdInfo>> fetchAds(TapAdConfig config, AdRequest request, AdType type) {
        String key = buildCacheKey(config.mMediaId, request.spaceId, type);
        return request(config, request, UUID.randomUUID().toString())
                .flatMap(new AdResponseMapper(this, config, request, type))
                .onErrorResumeNext((Throwable error) -> !android.text.TextUtils.isEmpty(adStore.get(key))
                        ? Observable.create(new AdLoadSubscriber(this, config, request, type)) : Observable.error(error));
    }

    // Fetches and caches the ads of a slot in the background, for a later fetchAds.
    public void fetchAndStore(String sspId, AdRequest request, TapAdConfig config, AdType type) {
        request(config, request, sspId).flatMap(new LoadAdFunction(this, config, request, type))
                .subscribeOn(Schedulers.io()).subscribe(done -> { }, error -> { });
    }

    public String buildCacheKey(long mediaId, int spaceId, AdType type) {
        return mediaId + "_" + spaceId + "_" + type.name();
    }

    public static String buildCacheKey(AdFetcher fetcher, long mediaId, int spaceId, AdType type) {
        return fetcher.buildCacheKey(mediaId, spaceId, type);
    }

    // Ads of the answer (TapAdResp.Ad, or AdInfo already built) become the fetcher's current list.
    public List<AdInfo> parseAds(List ads, AdRequest request, TapAdConfig config, AdType type) throws Exception {
        List<AdInfo> parsed = new ArrayList<>();
        for (Object ad : ads) parsed.add(ad instanceof AdInfo ? (AdInfo) ad : new AdInfo((TapAdResp.Ad) ad));
        synchronized (adList) {
            adList.clear();
            adList.addAll(parsed);
        }
        return parsed;
    }

    public static List parseAds(AdFetcher fetcher, List ads, AdRequest request, TapAdConfig config, AdType type) throws Exception {
        return fetcher.parseAds(ads, request, config, type);
    }

    public static List getAdList(AdFetcher fetcher) {
        synchronized (fetcher.adList) {
            return new ArrayList<>(fetcher.adList);
        }
    }

    public static Store getTracker(AdFetcher fetcher) { return fetcher.adStore; }

    public static Store resolveStore(AdFetcher fetcher) { return fetcher.adStore; }

    public static void cacheUrls(AdFetcher fetcher, List urls, AdRequest request, TapAdConfig config, AdType type) {
        fetcher.urls.put(fetcher.buildCacheKey(config.mMediaId, request.spaceId, type), urls);
    }

    public List getUrls(AdRequest request, TapAdConfig config, AdType type) {
        return urls.get(buildCacheKey(config.mMediaId, request.spaceId, type));
    }

    // The network type code is the ConnectType's number; an unknown code is ConnectType_unknown.
    public TapAdReq.ConnectType toConnectType(int networkType) {
        TapAdReq.ConnectType type = TapAdReq.ConnectType.forNumber(networkType);
        return type != null ? type : TapAdReq.ConnectType.ConnectType_unknown;
    }

    // The ad model the stored configuration flags ask for (1: intelligent advertising off); 0 when none is stored.
    public static int checkConfig(AdFetcher fetcher, TapAdConfig config) {
        String key = CacheSource.decode(AdReportSource.getEncodedTable(), 587, 8, 1238);
        return QueryValues.intValue((Integer) CallDispatcher.get(QueryValues.getStore(), key, Integer.class, ImplValues.valueOf(0)));
    }
}
