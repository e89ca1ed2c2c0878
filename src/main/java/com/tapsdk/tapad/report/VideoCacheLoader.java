/*
 * Builds the stream that yields an ad with its cached video location: a VideoDownloader emits a
 * file path or fallback string on subscribe, and CachedVideoMapper writes that string into the
 * same AdInfo.
 */
package com.tapsdk.tapad.report;

import com.tapsdk.tapad.internal.download.misc.request.call.DownloadBridgeHelper;
import com.tapsdk.tapad.internal.logging.ObjectAccessors;
import com.tapsdk.tapad.model.entities.AdInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

public class VideoCacheLoader {

    public Observable<AdInfo> fetchCachedAd(AdInfo adInfo) {
        Observable<AdInfo> observable = null;
        Observable<String> tempObservable = null;

        ObservableOnSubscribe<String> observableOnSubscribe = new VideoDownloader(adInfo);
        Function<String, AdInfo> function = new CachedVideoMapper(adInfo);
        // each step only runs when its guard value allows it
        if (DownloadBridgeHelper.probe() >= 0) {
            tempObservable = Observable.create(observableOnSubscribe);
        }
        if (ObjectAccessors.probe() >= 0) {
            // Both stages share one adInfo, so the emitted AdInfo is the input object updated in
            // place; Observable.create defers all work until a subscriber attaches.
            observable = tempObservable.map(function);
        }

        return observable;
    }
}
