/*
 * Turns one request into an RxJava Observable source. The constructor stores a client, a class, a
 * URL, header and parameter maps and a JSON body, and subscribe passes them to
 * SafeInvoker.executeRequest. The result goes out through onNext, any thrown Exception or Error
 * goes to onError, and onComplete is then requested in all cases. Each field read and emitter call
 * goes through a static helper that first checks an int from another class.
 */
package com.tapsdk.tapad.internal.request;

import com.tapsdk.tapad.report.SafeInvoker;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.request.support.ViewLoader;
import com.tapsdk.tapad.internal.logging.StringDecryptor;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Map;

import org.json.JSONObject;

class EventSubscriber implements ObservableOnSubscribe<Object> {
    /**
     * These fields are set once and are read only through the static getters below, which take the
     * instance as an Object.
     */
    final ApiClient client;
    final Class clazz;
    final String url;
    final Map headers;
    final Map params;
    final JSONObject body;

    /**
     * The arguments are stored as given, with no null checks, so a null map or body is passed on
     * to executeRequest unchanged.
     */
    EventSubscriber(ApiClient apiClient, Class cls, String str, Map map, Map map2, JSONObject jSONObject) {
        this.client = apiClient;
        this.clazz = cls;
        this.url = str;
        this.headers = map;
        this.params = map2;
        this.body = jSONObject;
    }

    // Each accessor below only reads its field or calls the emitter when its guard value passes;
    // otherwise it returns null or does nothing.
    public static Class getClazz(Object obj) {
        int guard = ReflectiveCalls.guardValue();
        // The sign tests differ from helper to helper: here only a negative value returns the
        // field, so a value of 0 gives null.
        if (guard < 0) {
            return ((EventSubscriber) obj).clazz;
        }
        return null;
    }

    public static void completeEmitter(Object obj) {
        int guard = CompatBridge.guardValue();
        if (guard < 0) {
            ((ObservableEmitter) obj).onComplete();
        }
    }

    public static JSONObject getBody(Object obj) {
        int guard = AnimationUtils.guardValue();
        // This test uses >= 0, so 0 passes here but fails the > 0 test in getUrl.
        if (guard >= 0) {
            return ((EventSubscriber) obj).body;
        }
        return null;
    }

    public static String getUrl(Object obj) {
        int guard = StringDecryptor.guardValue();
        if (guard > 0) {
            return ((EventSubscriber) obj).url;
        }
        return null;
    }

    public static void emitNext(Object obj, Object obj2) {
        int guard = ViewLoader.guardValue();
        if (guard >= 0) {
            ((ObservableEmitter) obj).onNext(obj2);
        }
    }

    public static ApiClient getClient(Object obj) {
        int guard = SafeInvoker.guardValue();
        if (guard >= 0) {
            return ((EventSubscriber) obj).client;
        }
        return null;
    }

    public static void emitError(Object obj, Object obj2) {
        int guard = TapAdCallHelper.guardValue();
        if (guard > 0) {
            ((ObservableEmitter) obj).onError((Throwable) obj2);
        }
    }

    public static Map getHeaders(Object obj) {
        int guard = ViewHelper.guardValue();
        if (guard > 0) {
            return ((EventSubscriber) obj).headers;
        }
        return null;
    }

    public static Map getParams(Object obj) {
        // Takes getSecretKey instead of a guardValue, and returns params only when it is negative.
        int secretKey = ReflectAccessor.getSecretKey();
        if (secretKey < 0) {
            return ((EventSubscriber) obj).params;
        }
        return null;
    }

    @Override
    public void subscribe(ObservableEmitter observableEmitter) throws Exception {
        try {
            // All six getters run in argument order before executeRequest is called, and any
            // getter whose test fails supplies null.
            emitNext(observableEmitter, SafeInvoker.executeRequest(getClient(this), getClazz(this), getUrl(this), getHeaders(this), getParams(this), getBody(this)));
        } catch (Exception | Error e) {
            emitError(observableEmitter, e);
        } finally {
            // This runs after onNext and after onError; an emitter already ended by onError
            // ignores the later onComplete.
            completeEmitter(observableEmitter);
        }
    }
}
