/*
 * Wraps one text fetch as an RxJava source: each subscription calls ReflectAccessor.fetchText with
 * the stored client, URL, params and headers and emits the returned string. Exceptions and Errors
 * both go to onError, and the static helpers forward directly to the emitter.
 */
package com.tapsdk.tapad.internal.request;

import com.tapsdk.tapad.internal.ReflectAccessor;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Map;

class TextRequest implements ObservableOnSubscribe<String> {
    final ApiClient client;
    final String url;
    final Map<String, String> params;
    final Map<String, String> headers;

    TextRequest(ApiClient client, String url, Map<String, String> params, Map<String, String> headers) {
        this.client = client;
        this.url = url;
        this.params = params;
        this.headers = headers;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        try {
            String text = ReflectAccessor.fetchText(client, url, params, headers);
            emitNext(emitter, text);
        } catch (Exception e) {
            emitError(emitter, e);
        } catch (Error e) {
            // Errors are caught apart from Exceptions but handled the same way, so a subscriber
            // sees either kind as onError.
            emitError(emitter, e);
        } finally {
            // Completes the emitter whether or not the fetch succeeded.
            emitComplete(emitter);
        }
    }

    public static void emitNext(ObservableEmitter<String> emitter, String text) {
        emitter.onNext(text);
    }

    public static void emitError(ObservableEmitter<String> emitter, Throwable e) {
        emitter.onError(e);
    }

    public static void emitComplete(ObservableEmitter<String> emitter) {
        emitter.onComplete();
    }
}
