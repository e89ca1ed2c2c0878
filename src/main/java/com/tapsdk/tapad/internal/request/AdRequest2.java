/*
 * Wraps one ad fetch as an RxJava source: each subscription serializes the stored options to bytes
 * and passes them with the client, URL, params and headers to TapAdFlags.fetchAd. It then emits
 * the single response and completes. Any Exception or Error becomes onError unless the subscriber
 * has already disposed. The public static helpers only forward to the emitter.
 */
package com.tapsdk.tapad.internal.request;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.model.entities.TapAdReq;
import com.tapsdk.tapad.model.entities.TapAdResp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Map;

class AdRequest2 implements ObservableOnSubscribe<TapAdResp.AdResponse> {
    final ApiClient client;
    final String url;
    final Map<String, String> params;
    final Map<String, String> headers;
    final TapAdReq.Options options;

    AdRequest2(ApiClient client, String url, Map<String, String> params, Map<String, String> headers, TapAdReq.Options options) {
        this.client = client;
        this.url = url;
        this.params = params;
        this.headers = headers;
        this.options = options;
    }

    @Override
    public void subscribe(ObservableEmitter<TapAdResp.AdResponse> emitter) throws Exception {
        try {
            // Conversion runs inside the try, so a null options fails here and reaches the
            // subscriber as onError rather than escaping subscribe.
            TapAdResp.AdResponse resp = TapAdFlags.fetchAd(client, url, params, headers, toBytes(options));
            emitNext(emitter, resp);
            emitComplete(emitter);
        } catch (Exception | Error e) {
            // Skipping onError after disposal keeps RxJava from handing the failure to its global
            // error handler as undeliverable.
            if (!isEmitterDisposed(emitter)) {
                emitError(emitter, e);
            }
        }
    }

    public static void emitNext(ObservableEmitter<TapAdResp.AdResponse> emitter, TapAdResp.AdResponse resp) {
        emitter.onNext(resp);
    }

    public static void emitError(ObservableEmitter<TapAdResp.AdResponse> emitter, Throwable e) {
        emitter.onError(e);
    }

    public static void emitComplete(ObservableEmitter<TapAdResp.AdResponse> emitter) {
        emitter.onComplete();
    }

    public static boolean isEmitterDisposed(ObservableEmitter<TapAdResp.AdResponse> emitter) {
        return emitter.isDisposed();
    }

    public static byte[] toBytes(TapAdReq.Options options) {
        return options.toByteArray();
    }

}
