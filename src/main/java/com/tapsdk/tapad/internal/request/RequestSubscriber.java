/*
 * Builds one response when subscribed and pushes it into an RxJava emitter, with the response
 * described by a Class instead of a type token. subscribe gathers the captured values through the
 * static getters, hands them to ApiCallHelper.buildRequest, emits the result, sends any Exception
 * or Error to emitError, and tries to complete in finally. Each helper checks a static value from
 * another class first. A failed check turns a getter's result into null or skips the emitter call.
 */
package com.tapsdk.tapad.internal.request;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.AdObjectAccessor;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.bridge2.SafeApiCalls;
import com.tapsdk.tapad.internal.security.cipher.ReflectiveAccessor;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Map;

/**
 * Emits the response built from the captured client, response class, url and maps,
 * reports failures through onError and always completes afterwards.
 * Each static accessor only acts when its guard value passes; otherwise it does
 * nothing or returns null.
 */
class RequestSubscriber implements ObservableOnSubscribe {

    /**
     * These fields are set once in the constructor and read only through the static getters during
     * subscribe.
     */
    final ApiClient client;
    final String url;
    final Map headers;
    final Map params;
    final Class responseClass;

    RequestSubscriber(ApiClient client, Class responseClass, String url, Map headers, Map params) {
        this.client = client;
        this.responseClass = responseClass;
        this.url = url;
        this.headers = headers;
        this.params = params;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        try {
            // Each getter is evaluated in argument order before the build, and any getter whose
            // check fails contributes null, which is passed on as is.
            Object response = ApiCallHelper.buildRequest(
                    getClient(this),
                    getResponseClass(this),
                    getUrl(this),
                    getHeaders(this),
                    getParams(this)
            );
            emitNext(emitter, response);
        } catch (Exception e) {
            // Exceptions and Errors alike go to emitError instead of propagating, so whether a
            // failure reaches the subscriber depends only on that helper's guard.
            emitError(emitter, e);
        } catch (Error e) {
            emitError(emitter, e);
        } finally {
            // Because this is in finally, completion is attempted whether or not a response or
            // error was emitted.
            emitComplete(emitter);
        }
    }

    public static void emitError(Object emitter, Object error) {
        // This reports only when getSeed() is negative: with 0 or above the throwable is dropped,
        // and only the completion attempt in finally remains.
        if (ReflectiveCalls.getSeed() < 0) {
            ((ObservableEmitter) emitter).onError((Throwable) error);
        }
    }

    public static Class getResponseClass(Object self) {
        if (SafeInvokers.getCount() < 0) {
            return ((RequestSubscriber) self).responseClass;
        }
        return null;
    }

    public static ApiClient getClient(Object self) {
        if (ReflectiveAccessor.getFlag() <= 0) {
            return ((RequestSubscriber) self).client;
        }
        return null;
    }

    public static Map getParams(Object self) {
        if (TapAdFlags.getMask() <= 0) {
            return ((RequestSubscriber) self).params;
        }
        return null;
    }

    public static void emitNext(Object emitter, Object value) {
        if (SafeInvoker.getOffset() > 0) {
            ((ObservableEmitter) emitter).onNext(value);
        }
    }

    public static Map getHeaders(Object self) {
        if (SafeApiCalls.getIndex() >= 0) {
            return ((RequestSubscriber) self).headers;
        }
        return null;
    }

    public static String getUrl(Object self) {
        if (AdObjectAccessor.getLimit() >= 0) {
            return ((RequestSubscriber) self).url;
        }
        return null;
    }

    public static void emitComplete(Object emitter) {
        // This completes only when getBase() is zero or negative: 0 or -1 call onComplete, while 1
        // leaves the emitter without a terminal completion from this class.
        if (GuardedInvokers.getBase() <= 0) {
            ((ObservableEmitter) emitter).onComplete();
        }
    }
}
