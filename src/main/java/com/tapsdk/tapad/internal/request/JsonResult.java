/*
 * Reads two fields of a JSON response: a boolean flag and an optional value parsed into the
 * requested class. The constructor builds both key names from the shared encodedKey array, which
 * getEncodedKey hands out only when ApiCallHelper.stateGuard() is zero or more.
 */
package com.tapsdk.tapad.internal.request;

import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.support.dispatch.ViewInvalidator;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResult<T> {
    /**
     * The constructor decodes this array in two spans, 0 with 7 and 7 with 4, which together cover
     * all 11 entries.
     */
    private static final short[] encodedKey = {3267, 3269, 3283, 3283, 3285, 3267, 3267, 1706, 1711, 1722, 1711};

    public final boolean exists;
    public final T value;

    JsonResult(JSONObject json, Class<T> classOfT) throws JSONException {
        this.exists = CallBridge.readBoolean(json, ViewInvalidator.decode(getEncodedKey(), 0, 7, 3248));
        String valueKey = CallDispatcher.decode(getEncodedKey(), 7, 4, 1742);
        // When the value key is absent, value is set to null rather than failing, so callers must
        // check it before use.
        if (ReflectiveCalls.hasKey(json, valueKey)) {
            // The raw field and classOfT go to ViewInvalidator.parse, and the result is cast to T
            // without a runtime check.
            this.value = (T) ViewInvalidator.parse(ApiHelper.readValue(json, valueKey), classOfT);
        } else {
            this.value = null;
        }
    }

    // Flattened control flow: the array is returned only when the guard value allows it, otherwise null.
    public static short[] getEncodedKey() {
        // The array itself is returned, not a copy, so any write into it is seen by every later
        // caller.
        int stateGuard = ApiCallHelper.stateGuard();
        int endKey = 1771;
        int startKey = 1616;
        int key = startKey;
        while (true) {
            key ^= 0x661;
            switch(key) {
                case 49:
                    if (stateGuard >= 0) {
                        key = 1709;
                    } else {
                        key = 1678;
                    }
                    break;
                case 204:
                    return encodedKey;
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
            }
        }
    }
}
