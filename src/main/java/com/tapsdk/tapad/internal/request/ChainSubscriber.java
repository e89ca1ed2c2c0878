/*
 * Builds one response when subscribed and pushes it into an RxJava emitter. subscribe reads the
 * five captured values through the static getters, passes them to ReflectiveCalls.buildRequest,
 * emits the result, sends any thrown Exception or Error to emitError, and tries to complete in a
 * finally block. Each getter and emit helper first checks a static value from another class. If
 * that check fails, a getter returns null or an emit helper skips its emitter call.
 */
package com.tapsdk.tapad.internal.request;

import com.tapsdk.tapad.internal.download.file.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.dispatch2.CallDispatcher;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.request.guard.RequestCallHelper;
import com.tapsdk.tapad.internal.json.binding.TypeToken;
import com.tapsdk.tapad.internal.logging.LogHelper2;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Map;

/**
 * Emits the response built from the captured client, response type, url and maps,
 * reports failures through onError and always completes afterwards.
 * Each static accessor only acts when its guard value passes; otherwise it does
 * nothing or returns null.
 */
class ChainSubscriber implements ObservableOnSubscribe {

    /**
     * The constructor sets these fields once, and subscribe reads them only through the static
     * getters, never directly.
     */
    final ApiClient client;
    final String url;
    final Map headers;
    final Map params;
    final TypeToken responseType;

    ChainSubscriber(ApiClient client, TypeToken responseType, String url, Map headers, Map params) {
        this.client = client;
        this.responseType = responseType;
        this.url = url;
        this.headers = headers;
        this.params = params;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        try {
            // The arguments are evaluated left to right before the call, and a getter whose check
            // fails supplies null, which is passed on unchanged.
            Object response = ReflectiveCalls.buildRequest(
                    getClient(this),
                    getResponseType(this),
                    getUrl(this),
                    getHeaders(this),
                    getParams(this)
            );
            emitNext(emitter, response);
        } catch (Exception e) {
            // Both catch branches hand the throwable to emitError rather than rethrowing it, so a
            // failure in the build or in onNext is either reported or dropped, depending on the
            // guard.
            emitError(emitter, e);
        } catch (Error e) {
            emitError(emitter, e);
        } finally {
            // This runs after either branch, so completion is attempted even after an error was
            // reported.
            emitComplete(emitter);
        }
    }

    public static void emitNext(Object emitter, Object value) {
        // This emits only when getSalt() is negative: -1 calls onNext, while 0 or any positive
        // value drops the response without notice.
        if (LogHelper2.getSalt() < 0) {
            ((ObservableEmitter) emitter).onNext(value);
        }
    }

    public static Map getParams(Object self) {
        if (CallDispatcher.getShift() >= 0) {
            return ((ChainSubscriber) self).params;
        }
        return null;
    }

    public static TypeToken getResponseType(Object self) {
        if (ApiCompatHelper.getBias() > 0) {
            return ((ChainSubscriber) self).responseType;
        }
        return null;
    }

    public static String getUrl(Object self) {
        if (ViewHelper.getDelta() >= 0) {
            return ((ChainSubscriber) self).url;
        }
        return null;
    }

    public static ApiClient getClient(Object self) {
        if (ReflectiveCalls.getSeed() <= 0) {
            return ((ChainSubscriber) self).client;
        }
        return null;
    }

    public static Map getHeaders(Object self) {
        if (DownloadHelper.getStep() < 0) {
            return ((ChainSubscriber) self).headers;
        }
        return null;
    }

    /**
     * The error is cast to Throwable, which holds for the Exception and Error values that
     * subscribe passes, and onError is reached only when getOrder() is positive.
     */
    public static void emitError(Object emitter, Object error) {
        if (RequestCallHelper.getOrder() > 0) {
            ((ObservableEmitter) emitter).onError((Throwable) error);
        }
    }

    public static void emitComplete(Object emitter) {
        if (BannerGate.getRank() >= 0) {
            ((ObservableEmitter) emitter).onComplete();
        }
    }
}
