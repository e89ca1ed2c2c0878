/*
 * Reads an int from a JSONObject by key when guard() is non-negative, and gives 0 otherwise.
 */
package com.tapsdk.tapad.internal.json;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Guarded reads of JSON values.
 */
public class JsonCalls {
    public static int guard() {
        return 0x1ae97e ^ AdViewHelper.codeOf("\u06f0\u06f4\u06f5");
    }

    /**
     * A missing key, or a value that cannot be read as an int, makes getInt throw JSONException,
     * and that exception reaches the caller.
     */
    public static int getInt(Object json, String key) throws JSONException { return guard() >= 0 ? ((JSONObject) json).getInt(key) : 0; }
}
