/*
 * decode forwards to CallDispatcher.decode without a guard. Behind memberGuard, the other two
 * calls read a custom controller's developer OAID and put a double into a JSONObject.
 */
package com.tapsdk.tapad.internal.download;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DownloadValues {
    public static String decode(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static int memberGuard() {
        return 0x1ae2f8 ^ AdViewHelper.codeOf("\u06ee\u06fa\u06fd");
    }

    /**
     * A null controller gives null rather than throwing.
     */
    public static String readValue(Object controller) { return memberGuard() >= 0 && controller != null ? ((com.tapsdk.tapad.TapAdCustomController) controller).getDevOaid() : null; }

    /**
     * JSONObject.put returns the same object and throws JSONException for NaN or infinite values.
     */
    public static org.json.JSONObject put(Object json, String key, double value) throws org.json.JSONException { return memberGuard() >= 0 ? ((org.json.JSONObject) json).put(key, value) : null; }
}
