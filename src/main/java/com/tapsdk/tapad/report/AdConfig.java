/*
 * Returns the string stored under a runtime-decoded key in a JSON document from
 * ReflectiveStringReader, or a fallback value when that key is absent or the JSON cannot be
 * parsed.
 */
package com.tapsdk.tapad.report;

import com.tapsdk.tapad.internal.bridge2.ApiCallHelper;
import com.tapsdk.tapad.internal.i.util.TapAdCallDispatchKt;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.net.select.ApiCompatHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class AdConfig {
    // Encoded lookup key, decoded at runtime in lookupValue().
    private static final short[] encodedKey = {446, 417, 436, 447, 440, 437};
    private AdConfig() {
    }

    public static AdConfig getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Created only when getInstance or resolveInstance first reads it, and JVM class
     * initialization yields one shared instance.
     */
    static class InstanceHolder {
        public static AdConfig instance = new AdConfig();
    }

    public static short[] resolveEncodedKey() {
        return encodedKey;
    }

    public static AdConfig resolveInstance() {
        return InstanceHolder.instance;
    }

    public static String loadJson() {
        return ReflectiveStringReader.fetchString();
    }


    public String lookupValue() {
        // Decodes all six entries of encodedKey, starting at index 0, with 465 as the last
        // argument.
        String key = ApiCallHelper.decode(resolveEncodedKey(), 0, 6, 465);
        try {
            JSONObject json = new JSONObject(loadJson());
            if (ReflectiveCalls.has(json, key)) {
                return ApiCompatHelper.getString(json, key);
            }
        } catch (JSONException e) {
            // Malformed or unreadable config: use the fallback value below.
        }
        // Reached when the key is missing or parsing throws.
        return TapAdCallDispatchKt.fallbackValue();
    }
}
