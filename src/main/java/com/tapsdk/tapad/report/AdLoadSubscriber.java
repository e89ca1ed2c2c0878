/*
 * Loads an ad list for one request inside an RxJava Observable: subscribe reads a response from
 * the fetcher's store under a key derived from the config id, the request's connect type and the
 * ad type, then either parses its ads or falls back to the fetcher's own list. Every field read,
 * store lookup, parse and emitter call goes through a static helper that runs a small state loop.
 * Each helper does its work only when a seed from another class has the expected sign, and
 * otherwise returns null or does nothing. The four fields are set once in the constructor and only
 * read afterwards.
 */
package com.tapsdk.tapad.report;

import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.internal.AdType;
import com.tapsdk.tapad.internal.animation.math.AnimationAccessors;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.task.Logger;
import com.tapsdk.tapad.internal.download.bridge.DownloadBridge;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.internal.bridge3.MethodBridge;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;
import com.tapsdk.tapad.internal.storage.Store;
import com.tapsdk.tapad.internal.request.TapAdInvoker;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.TapAdResp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

/**
 * Observable source that loads the ad response for a request and emits the resulting ads.
 *
 * <p>When the response is missing, holds no ads, or cannot be parsed, the fetcher's current
 * ad list is emitted instead. The emitter is completed after each emission.</p>
 */
class AdLoadSubscriber implements ObservableOnSubscribe<List<AdInfo>> {

    /**
     * Supplies the store, the cache-key builder, the parser and the fallback list; every static
     * helper that takes a fetcher casts it to this type.
     */
    final AdFetcher fetcher;
    /**
     * Used for the config id in the cache key, for the flag given to ApiHelper.withTimeout, and
     * for parsing.
     */
    final TapAdConfig config;
    /**
     * Its connect type feeds the cache key; it is also passed to the parser.
     */
    final AdRequest request;
    /**
     * Part of the cache key and passed on to the parser.
     */
    final AdType adType;

    AdLoadSubscriber(AdFetcher fetcher, TapAdConfig config, AdRequest request, AdType adType) {
        this.fetcher = fetcher;
        this.config = config;
        this.request = request;
        this.adType = adType;
    }

    /**
     * The loop's first step turns 1616 into 49 by XOR with 0x661. A negative seed sets 1709, which
     * XORs to 204 and returns the fetcher's store; any other seed falls through to 1678, which
     * XORs to 239 and returns null. Every helper below walks these same states and differs only in
     * its seed source and sign test.
     */
    public static Store getStore(Object fetcher) {
        int seed = TapAdInvoker.stateSeed();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 204:
                    return AdFetcher.resolveStore((AdFetcher) fetcher);
                case 239:
                    return null;
                case 49:
                    if (seed < 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 14:
                    break;
            }
            state = 1678;
        }
    }

    /**
     * Returns adType only when the seed is zero or positive; a negative seed leads to null.
     */
    public static AdType getAdType(Object parent) {
        int seed = ExperimentUtils.experimentSeed();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 204:
                    return ((AdLoadSubscriber) parent).adType;
                case 239:
                    return null;
                case 49:
                    if (seed >= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 14:
                    break;
            }
            state = 1678;
        }
    }

    /**
     * Returns the request only when the seed is zero or negative; a positive seed gives null,
     * which subscribe then passes on to the key builder and the parser.
     */
    public static AdRequest getRequest(Object parent) {
        int seed = MethodBridge.bridgeSeed();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 204:
                    return ((AdLoadSubscriber) parent).request;
                case 239:
                    return null;
                case 49:
                    if (seed <= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 14:
                    break;
            }
            state = 1678;
        }
    }

    /**
     * Builds the key through AdFetcher.buildCacheKey when the seed is non-negative. Otherwise it
     * returns null, and that null key is what subscribe hands to the store read.
     */
    public static String getCacheKey(Object fetcher, long configId, int connectType, Object adType) {
        int seed = DownloadBridge.downloadSeed();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 204:
                    return AdFetcher.buildCacheKey((AdFetcher) fetcher, configId, connectType, (AdType) adType);
                case 239:
                    return null;
                case 49:
                    if (seed >= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 14:
                    break;
            }
            state = 1678;
        }
    }

    /**
     * Returns the fetcher field only for a negative seed; subscribe calls this again at each step
     * rather than keeping the result.
     */
    public static AdFetcher getFetcher(Object parent) {
        int seed = SafeInvokers.safeSeed();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 204:
                    return ((AdLoadSubscriber) parent).fetcher;
                case 239:
                    return null;
                case 49:
                    if (seed < 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 14:
                    break;
            }
            state = 1678;
        }
    }

    /**
     * Completes the emitter only when the seed is positive; otherwise it returns without
     * signalling completion.
     */
    public static void completeEmitter(Object emitter) {
        int seed = DownloadBridge.downloadSeed();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 204:
                    ((ObservableEmitter<List<AdInfo>>) emitter).onComplete();
                    return;
                case 239:
                    return;
                case 49:
                    if (seed > 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 14:
                    break;
            }
            state = 1678;
        }
    }

    /**
     * Returns the config only when the seed is positive; otherwise null.
     */
    public static TapAdConfig getConfig(Object parent) {
        int seed = ObjectAccessors.objectSeed();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 204:
                    return ((AdLoadSubscriber) parent).config;
                case 239:
                    return null;
                case 49:
                    if (seed > 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 14:
                    break;
            }
            state = 1678;
        }
    }

    /**
     * Delegates to AdFetcher.parseAds when the seed is zero or negative and lets its exceptions
     * propagate, so subscribe can fall back. A positive seed yields null without parsing, and that
     * null is then emitted as the list.
     */
    public static List parseAdsFrom(Object fetcher, Object ads, Object request, Object config, Object adType) throws Exception {
        int seed = AnimationAccessors.animSeed();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 204:
                    return AdFetcher.parseAds(
                            (AdFetcher) fetcher,
                            (List) ads,
                            (AdRequest) request,
                            (TapAdConfig) config,
                            (AdType) adType);
                case 239:
                    return null;
                case 49:
                    if (seed <= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 14:
                    break;
            }
            state = 1678;
        }
    }

    /**
     * Calls onNext only for a negative seed; any other seed emits nothing.
     */
    public static void emitNext(Object emitter, Object adInfos) {
        int seed = LogHelper2.logSeed();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 204:
                    ((ObservableEmitter<List<AdInfo>>) emitter).onNext((List<AdInfo>) adInfos);
                    return;
                case 239:
                    return;
                case 49:
                    if (seed < 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 14:
                    break;
            }
            state = 1678;
        }
    }

    /**
     * Returns the fetcher's current ad list when the seed is non-negative; otherwise null, which
     * would then be emitted as-is.
     */
    public static List getFetcherAdList(Object fetcher) {
        int seed = TapAdCallBridge.callSeed();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 204:
                    return AdFetcher.getAdList((AdFetcher) fetcher);
                case 239:
                    return null;
                case 49:
                    if (seed >= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 14:
                    break;
            }
            state = 1678;
        }
    }

    /**
     * Three outcomes lead to the fallback list: a lookup chain that throws or yields null, a
     * response whose ad count is zero or less, and a parse failure. Each exit path calls emitNext
     * and then completeEmitter, in that order.
     */
    @Override
    public void subscribe(ObservableEmitter<List<AdInfo>> emitter) {
        TapAdResp.AdResponse result;
        try {
            // Reads the stored value under the computed key and passes it to
            // TapAdCallBridge.wrapCall together with ApiHelper.withTimeout(config flag, 32), then
            // turns the result into a response. Any exception along this chain is swallowed and
            // handled like a missing response.
            result = GuardedInvoker.invokeResponse(
                    TapAdCallBridge.wrapCall(
                            ReflectiveAccessor.readStore(getStore(getFetcher(this)),
                                    getCacheKey(getFetcher(this), AdViewHelper.configId(getConfig(this)),
                                            Logger.connectType(getRequest(this)), getAdType(this))),
                            ApiHelper.withTimeout(ReflectionUtils.configFlag(getConfig(this)), 32))
            );
        } catch (Exception e) {
            result = null;
        }
        if (result != null) {
            // A response whose count is zero or negative is never parsed; it drops to the fallback
            // below.
            if (Logger.countAds(result) > 0) {
                // Only the extracted ad entries, not the whole response, go to the parser.
                List ads = TapAdInvoker.extractAds(result);
                List<AdInfo> adList;
                try {
                    adList = parseAdsFrom(getFetcher(this), ads,
                            getRequest(this), getConfig(this), getAdType(this));
                } catch (Exception e) {
                    // Unparsable response: fall back to the fetcher's current ads
                    List<AdInfo> fallbackList = getFetcherAdList(getFetcher(this));
                    // The list must be emitted before completion, because an RxJava emitter
                    // ignores onNext after onComplete.
                    emitNext(emitter, fallbackList);
                    completeEmitter(emitter);
                    return;
                }
                // Success path: the freshly parsed list replaces the fallback.
                emitNext(emitter, adList);
                completeEmitter(emitter);
                return;
            }
            // Reached when a response exists but reports no ads.
            List<AdInfo> adList = getFetcherAdList(getFetcher(this));
            emitNext(emitter, adList);
            completeEmitter(emitter);
            return;
        }
        // Reached when the lookup threw or produced null.
        List<AdInfo> adList = getFetcherAdList(getFetcher(this));
        emitNext(emitter, adList);
        completeEmitter(emitter);
    }
}
