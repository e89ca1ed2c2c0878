/*
 * Parses JSON through JsonMapper.fromJson while an XOR-derived guard is non-negative, and returns
 * null otherwise.
 */
package com.tapsdk.tapad.internal.request.json;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.json.binding.JsonMapper;
import com.tapsdk.tapad.internal.json.binding.TypeToken;

import org.json.JSONException;

public class JsonConverter {
    public static int guard() {
        return 0x1ae671 ^ AdViewHelper.codeOf("\u06ef\u06fa\u06ff");
    }

    /**
     * JSONException from the mapper reaches the caller, and the raw TypeToken means the result
     * needs a cast.
     */
    public static Object fromJson(String json, TypeToken type) throws JSONException { return guard() >= 0 ? JsonMapper.fromJson(json, type) : null; }
}
