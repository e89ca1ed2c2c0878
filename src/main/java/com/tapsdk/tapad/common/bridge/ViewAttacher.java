/*
 * Decodes strings and runs ApiClient requests behind guard values, each made by XORing a constant
 * with an AdViewHelper code.
 */
package com.tapsdk.tapad.common.bridge;

import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.json.binding.TypeToken;
import com.tapsdk.tapad.internal.request.ApiClient;
import java.util.Map;
import org.json.JSONObject;

public class ViewAttacher {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static int nextCount() { return 0x1ab6a5 ^ AdViewHelper.codeOf("\u06e3\u06e5\u06e2"); }
    /**
     * Runs only when nextCount() is strictly positive, unlike gates that also accept 0, and
     * otherwise returns null. The headers map goes to request before the params map, and any
     * IOException or JSONException from the request reaches the caller.
     */
    public static Object execute(Object client, Object type, Object url, Object params, Object headers, Object body) throws java.io.IOException, org.json.JSONException { return nextCount() > 0 ? ((ApiClient) client).request((TypeToken) type, (String) url, (Map) headers, (Map) params, (JSONObject) body) : null; }

    public static int memberGuard() {
        return 0x1ab827 ^ AdViewHelper.codeOf("\u06e3\u06f4\u06e2");
    }

    /**
     * Gives the same value as memberGuard(), worked out afresh on every call.
     */
    public static int seed() { return memberGuard(); }
}
