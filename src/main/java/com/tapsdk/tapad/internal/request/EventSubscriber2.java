/*
 * Runs one API request as the body of an RxJava Observable. The constructor stores the client, the
 * TypeToken, the URL, the parameter and header maps and the JSON body. subscribe passes them to
 * ViewAttacher.execute, emits the result with onNext and then completes, and any Exception or
 * Error thrown by the call goes to onError instead. Every field read and emitter call goes through
 * a static helper that takes Object. Each helper runs a small XOR state machine that either does
 * the real action or returns null, false or nothing, depending on a stateGuard value read from
 * another class.
 */
package com.tapsdk.tapad.internal.request;

import com.tapsdk.tapad.common.bridge.ViewAttacher;
import com.tapsdk.tapad.internal.json.binding.TypeToken;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.support.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.download.support.task.LogWriter;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.net.codec.StringCodec;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.internal.ui.views.banner.BannerGate;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Map;

import org.json.JSONObject;

/**
 * Observable.create calls subscribe once per subscriber, and nothing here caches the response, so
 * each subscription runs the request again with the same stored arguments.
 */
class EventSubscriber2 implements ObservableOnSubscribe {

    /**
     * All six fields are final and set only by the constructor. The static getters read them by
     * casting an Object back to this class, so passing any other type raises ClassCastException.
     */
    final ApiClient apiClient;
    final TypeToken typeToken;
    final String url;
    final Map params;
    final Map headers;
    final JSONObject body;

    /**
     * Stores the arguments as given; none of them is checked for null here.
     */
    EventSubscriber2(ApiClient apiClient, TypeToken typeToken, String url, Map params, Map headers,
                     JSONObject body) {
        this.apiClient = apiClient;
        this.typeToken = typeToken;
        this.url = url;
        this.params = params;
        this.headers = headers;
        this.body = body;
    }

    // Flattened control flow: the field is returned only when the guard value allows it, otherwise null.
    public static Map getHeaders(Object obj) {
        // Trace: the key starts at 1616, and 1616 ^ 0x661 is 49, so the guard test runs first.
        // With a guard of 0 or below, the key becomes 1709, and 1709 ^ 0x661 is 204, which returns
        // headers. Otherwise the key becomes 1678, and 1678 ^ 0x661 is 239. The inner loop turns
        // 1740 into 17 with 0x6dd and sets the key to 1771, and 1771 ^ 0x6dd is 54, which returns
        // null.
        int stateGuard = SafeInvokers.stateGuard();
        int endKey = 1771;
        int startKey = 1616;
        int key = startKey;
        while (true) {
            key ^= 0x661;
            switch(key) {
                case 239:
                    key = 1740;
                    while (true) {
                        key ^= 0x6dd;
                        switch(key) {
                            case 17:
                                key = endKey;
                                break;
                            case 54:
                                return null;
                        }
                    }
                case 204:
                    return ((EventSubscriber2) obj).headers;
                case 14:
                    return null;
                case 49:
                    // Unlike most helpers in this class, this one takes the real path on a guard
                    // of zero or less.
                    if (stateGuard <= 0) {
                        key = 1709;
                    } else {
                        key = 1678;
                    }
                    break;
            }
        }
    }

    public static void emitError(Object obj, Object error) {
        // Uses the same key sequence as getHeaders. onError is called only when
        // LogWriter.stateGuard() is above zero; any other guard value returns without signalling,
        // so the failure never reaches the subscriber. error must be a Throwable, or the cast
        // fails.
        int stateGuard = LogWriter.stateGuard();
        int endKey = 1771;
        int startKey = 1616;
        int key = startKey;
        while (true) {
            key ^= 0x661;
            switch(key) {
                case 14:
                    return;
                case 49:
                    if (stateGuard > 0) {
                        key = 1709;
                    } else {
                        key = 1678;
                    }
                    break;
                case 204:
                    ((ObservableEmitter) obj).onError((Throwable) error);
                    return;
                case 239:
                    key = 1740;
                    while (true) {
                        key ^= 0x6dd;
                        switch(key) {
                            case 17:
                                key = endKey;
                                break;
                            case 54:
                                return;
                        }
                    }
            }
        }
    }

    public static ApiClient getApiClient(Object obj) {
        // Returns the stored client when ViewHelper.stateGuard() is positive, and null otherwise,
        // through the key path 49, 204 or 49, 239, 17, 54.
        int stateGuard = ViewHelper.stateGuard();
        int endKey = 1771;
        int startKey = 1616;
        int key = startKey;
        while (true) {
            key ^= 0x661;
            switch(key) {
                case 239:
                    key = 1740;
                    while (true) {
                        key ^= 0x6dd;
                        switch(key) {
                            case 17:
                                key = endKey;
                                break;
                            case 54:
                                return null;
                        }
                    }
                case 49:
                    if (stateGuard > 0) {
                        key = 1709;
                    } else {
                        key = 1678;
                    }
                    break;
                case 14:
                    return null;
                case 204:
                    return ((EventSubscriber2) obj).apiClient;
            }
        }
    }

    public static String getUrl(Object obj) {
        int stateGuard = DownloadHelper.stateGuard();
        int endKey = 1771;
        int startKey = 1616;
        int key = startKey;
        while (true) {
            key ^= 0x661;
            switch(key) {
                case 239:
                    key = 1740;
                    while (true) {
                        key ^= 0x6dd;
                        switch(key) {
                            case 17:
                                key = endKey;
                                break;
                            case 54:
                                return null;
                        }
                    }
                case 49:
                    // This helper needs a strictly negative guard from DownloadHelper to return
                    // the URL; zero or a positive value yields null.
                    if (stateGuard < 0) {
                        key = 1709;
                    } else {
                        key = 1678;
                    }
                    break;
                case 14:
                    return null;
                case 204:
                    return ((EventSubscriber2) obj).url;
            }
        }
    }

    public static Map getParams(Object obj) {
        // Returns the parameter map when ApiCompatHelper.stateGuard() is positive, and null
        // otherwise.
        int stateGuard = ApiCompatHelper.stateGuard();
        int endKey = 1771;
        int startKey = 1616;
        int key = startKey;
        while (true) {
            key ^= 0x661;
            switch(key) {
                case 239:
                    key = 1740;
                    while (true) {
                        key ^= 0x6dd;
                        switch(key) {
                            case 17:
                                key = endKey;
                                break;
                            case 54:
                                return null;
                        }
                    }
                case 204:
                    return ((EventSubscriber2) obj).params;
                case 14:
                    return null;
                case 49:
                    if (stateGuard > 0) {
                        key = 1709;
                    } else {
                        key = 1678;
                    }
                    break;
            }
        }
    }

    public static void emitComplete(Object obj) {
        // Calls onComplete only when SafeInvoker.stateGuard() is positive. With any other guard
        // value, this helper leaves the emitter uncompleted.
        int stateGuard = SafeInvoker.stateGuard();
        int endKey = 1771;
        int startKey = 1616;
        int key = startKey;
        while (true) {
            key ^= 0x661;
            switch(key) {
                case 204:
                    ((ObservableEmitter) obj).onComplete();
                    return;
                case 49:
                    if (stateGuard > 0) {
                        key = 1709;
                    } else {
                        key = 1678;
                    }
                    break;
                case 239:
                    key = 1740;
                    while (true) {
                        key ^= 0x6dd;
                        switch(key) {
                            case 17:
                                key = endKey;
                                break;
                            case 54:
                                return;
                        }
                    }
                case 14:
                    return;
            }
        }
    }

    public static boolean isEmitterDisposed(Object obj) {
        // Reports the emitter's disposed flag when BannerGate.stateGuard() is zero or more. On a
        // negative guard it returns false, so subscribe treats the emitter as live and goes on to
        // the emit helpers.
        int stateGuard = BannerGate.stateGuard();
        int endKey = 1771;
        int startKey = 1616;
        int key = startKey;
        while (true) {
            key ^= 0x661;
            switch(key) {
                case 204:
                    return ((ObservableEmitter) obj).isDisposed();
                case 49:
                    if (stateGuard >= 0) {
                        key = 1709;
                    } else {
                        key = 1678;
                    }
                    break;
                case 239:
                    key = 1740;
                    while (true) {
                        key ^= 0x6dd;
                        switch(key) {
                            case 17:
                                key = endKey;
                                break;
                            case 54:
                                return false;
                        }
                    }
                case 14:
                    return false;
            }
        }
    }

    public static JSONObject getBody(Object obj) {
        // Returns the JSON body when ExperimentUtils.stateGuard() is positive, and null otherwise.
        int stateGuard = ExperimentUtils.stateGuard();
        int endKey = 1771;
        int startKey = 1616;
        int key = startKey;
        while (true) {
            key ^= 0x661;
            switch(key) {
                case 239:
                    key = 1740;
                    while (true) {
                        key ^= 0x6dd;
                        switch(key) {
                            case 17:
                                key = endKey;
                                break;
                            case 54:
                                return null;
                        }
                    }
                case 204:
                    return ((EventSubscriber2) obj).body;
                case 49:
                    if (stateGuard > 0) {
                        key = 1709;
                    } else {
                        key = 1678;
                    }
                    break;
                case 14:
                    return null;
            }
        }
    }

    public static TypeToken getTypeToken(Object obj) {
        // Returns the TypeToken when the ReflectiveCalls guard is zero or less, and null
        // otherwise.
        int stateGuard = ReflectiveCalls.stateGuard();
        int endKey = 1771;
        int startKey = 1616;
        int key = startKey;
        while (true) {
            key ^= 0x661;
            switch(key) {
                case 204:
                    return ((EventSubscriber2) obj).typeToken;
                case 239:
                    key = 1740;
                    while (true) {
                        key ^= 0x6dd;
                        switch(key) {
                            case 17:
                                key = endKey;
                                break;
                            case 54:
                                return null;
                        }
                    }
                case 14:
                    return null;
                case 49:
                    if (stateGuard <= 0) {
                        key = 1709;
                    } else {
                        key = 1678;
                    }
                    break;
            }
        }
    }

    public static void emitNext(Object obj, Object item) {
        // Forwards item to onNext only when StringCodec.stateGuard() is positive; otherwise the
        // response is dropped. An RxJava 2 create emitter turns a null item into an onError
        // carrying a NullPointerException.
        int stateGuard = StringCodec.stateGuard();
        int endKey = 1771;
        int startKey = 1616;
        int key = startKey;
        while (true) {
            key ^= 0x661;
            switch(key) {
                case 239:
                    key = 1740;
                    while (true) {
                        key ^= 0x6dd;
                        switch(key) {
                            case 17:
                                key = endKey;
                                break;
                            case 54:
                                return;
                        }
                    }
                case 14:
                    return;
                case 204:
                    ((ObservableEmitter) obj).onNext(item);
                    return;
                case 49:
                    if (stateGuard > 0) {
                        key = 1709;
                    } else {
                        key = 1678;
                    }
                    break;
            }
        }
    }

    /**
     * The six getters are evaluated in argument order before execute runs, and whatever they
     * return, null included, reaches execute unchanged.
     */
    @Override
    public void subscribe(ObservableEmitter observableEmitter) throws Exception {
        try {
            try {
                // The response comes back as the return value of execute, so the call occupies the
                // subscribing thread until it returns. Which thread that is depends on the
                // scheduler the subscriber picks.
                emitNext(observableEmitter, ViewAttacher.execute(getApiClient(this), getTypeToken(this), getUrl(this), getParams(this), getHeaders(this), getBody(this)));
            } catch (Exception e) {
                // The disposed check skips signalling a subscriber that has already gone away.
                if (!isEmitterDisposed(observableEmitter)) {
                    emitError(observableEmitter, e);
                }
            } catch (Error error) {
                // Error is caught as well, so even failures such as OutOfMemoryError reach the
                // subscriber through onError instead of escaping subscribe.
                if (!isEmitterDisposed(observableEmitter)) {
                    emitError(observableEmitter, error);
                }
            }
        } finally {
            // This block also runs after onError. The RxJava create emitter disposes itself once
            // onError is delivered, so when this check reaches isDisposed it keeps onComplete from
            // following an error.
            if (!isEmitterDisposed(observableEmitter)) {
                emitComplete(observableEmitter);
            }
        }
    }
}
