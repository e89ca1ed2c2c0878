/*
 * Converts an ad response from an RxJava chain into a list of ads and stores the response. apply
 * goes through invokeLoadAds to loadAds. loadAds stamps the fetcher's fetch time and, for a
 * non-null response, stores the encoded response under a key built from config, request and ad
 * type. When the response holds ads it emits new AdInfo objects and passes per-ad converted values
 * to the fetcher; otherwise it emits the fetcher's current list. Every field read and fetcher call
 * goes through a static accessor that acts only when its check passes and otherwise yields null or
 * does nothing.
 */
package com.tapsdk.tapad.report;

import com.tapadn.protobuf.AbstractMessageLite;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.AdType;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.internal.logging.LogHelper;
import com.tapsdk.tapad.internal.net.codec.StringCodec;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.tracker.experiment.TapAdUtils;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.storage.Store;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.TapAdResp;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 将广告响应转换为广告列表，并缓存响应
 */
class AdResponseMapper implements Function<TapAdResp.AdResponse, ObservableSource<? extends List<AdInfo>>> {

    /**
     * Source of the store, the cache key, the fallback ad list and the per-ad caching; loadAds
     * also writes its lastFetchTime.
     */
    final AdFetcher fetcher;
    final TapAdConfig config;
    final AdRequest request;
    final AdType type;

    /**
     * Fields are set once here and read back only through the static accessors below.
     */
    AdResponseMapper(AdFetcher fetcher, TapAdConfig config, AdRequest request, AdType type) {
        this.fetcher = fetcher;
        this.config = config;
        this.request = request;
        this.type = type;
    }

    @Override
    public ObservableSource<? extends List<AdInfo>> apply(final TapAdResp.AdResponse h) throws Exception {
        // Exceptions thrown by loadAds, checked ones included, come back out of invokeLoadAds
        // unchanged.
        return invokeLoadAds(this, h);
    }

    public ObservableSource<? extends List<AdInfo>> loadAds(TapAdResp.AdResponse h) throws Exception {
        // Set before the null check, so a null response still updates the fetch time.
        getFetcher(this).lastFetchTime = DownloadBridge.currentTime();
        if (h != null) {
            // 缓存广告结果
            Store store = getStore(getFetcher(this));
            // The key joins the encoded config (a long), the encoded request (an int) and the ad
            // type, so a change in any of the three writes a separate entry.
            String key = buildCacheKey(getFetcher(this),
                    StringCodec.encodeConfig(getConfig(this)), Logger.encodeRequest(getRequest(this)), getAdType(this));

            // The response is serialized to bytes, then encoded with a value derived from a config
            // field before it is written to the store.
            AdObjectAccessor.setKey(
                    store, key, TapAdBridge.encode(toBytes(h), ApiHelper.derive(ReflectionUtils.getField(getConfig(this)), 32)));

            // A response with zero ads was still stored above, but it falls through to the
            // fetcher's existing list instead of an empty one.
            if (Logger.countAds(h) > 0) {
                final List<AdInfo> adObjectList = new ArrayList<>();
                List<Object> urls = new ArrayList<>();
                // Each ad adds one entry to both lists in the same order, so position i in urls
                // matches position i in adObjectList.
                Iterator iterator = TapAdUtils.iterate(TapAdInvoker.getAds(h));
                while (ReflectAccessor.hasNext(iterator)) {
                    TapAdResp.Ad ad = (TapAdResp.Ad) SafeInvokers.next(iterator);
                    CallWrappers.add(urls, ViewHelper.convert(ad));
                    CallWrappers.add(adObjectList, new AdInfo(ad));
                }

                // Runs before the list is emitted, with the same request, config and type used for
                // the cache key.
                callCacheUrls(getFetcher(this), urls, getRequest(this), getConfig(this), getAdType(this));

                return justObservable(adObjectList);
            }
        }
        // Reached for a null response or one with no ads.
        return justObservable(getAdList(getFetcher(this)));
    }

    // 以下访问方法仅在检查值满足条件时返回结果，否则返回 null

    public static Observable justObservable(Object value) {
        // Wraps the value in a one-item Observable when the check passes.
        if (ReflectAccessor.getSecretKey() <= 0) {
            return Observable.just(value);
        }
        return null;
    }

    /**
     * The cast throws ClassCastException for anything that is not a protobuf message.
     */
    public static byte[] toBytes(Object message) {
        if (ReflectiveCalls.probe() <= 0) {
            return ((AbstractMessageLite) message).toByteArray();
        }
        return null;
    }

    public static List getAdList(Object fetcher) {
        if (StringDecryptor.probe() > 0) {
            return AdFetcher.getAdList((AdFetcher) fetcher);
        }
        return null;
    }

    public static Store getStore(Object fetcher) {
        if (StringDecryptor.probe() > 0) {
            return AdFetcher.getTracker((AdFetcher) fetcher);
        }
        return null;
    }

    /**
     * Arguments come from StringCodec.encodeConfig and Logger.encodeRequest in loadAds.
     */
    public static String buildCacheKey(Object fetcher, long configValue, int requestValue, Object type) {
        if (ApiBridge.probe() >= 0) {
            return AdFetcher.buildCacheKey((AdFetcher) fetcher, configValue, requestValue, (AdType) type);
        }
        return null;
    }

    public static AdType getAdType(Object mapper) {
        if (AdObjectAccessor.check() >= 0) {
            return ((AdResponseMapper) mapper).type;
        }
        return null;
    }

    /**
     * Returns nothing, so when the check fails the caching step is skipped silently.
     */
    public static void callCacheUrls(Object fetcher, Object urls, Object request, Object config, Object type) {
        if (GuardedInvoker.check() >= 0) {
            AdFetcher.cacheUrls((AdFetcher) fetcher, (List) urls, (AdRequest) request, (TapAdConfig) config, (AdType) type);
        }
    }

    public static AdRequest getRequest(Object mapper) {
        if (LogHelper.check() > 0) {
            return ((AdResponseMapper) mapper).request;
        }
        return null;
    }

    public static AdFetcher getFetcher(Object mapper) {
        if (CallBridge.fetch() >= 0) {
            return ((AdResponseMapper) mapper).fetcher;
        }
        return null;
    }

    public static TapAdConfig getConfig(Object mapper) {
        if (ApiBridge.probe() > 0) {
            return ((AdResponseMapper) mapper).config;
        }
        return null;
    }

    /**
     * Any Throwable, checked or not, goes through rethrow, so apply needs no wrapping exception.
     */
    public static ObservableSource invokeLoadAds(Object mapper, Object response) {
        try {
            if (CompatBridge.check() < 0) {
                return ((AdResponseMapper) mapper).loadAds((TapAdResp.AdResponse) response);
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 不声明受检异常而将其原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
