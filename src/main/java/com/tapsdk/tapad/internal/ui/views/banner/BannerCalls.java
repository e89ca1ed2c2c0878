/*
 * Holds two wrappers that run only when VideoViewHelper.guard() is positive. One decodes a range
 * through CallDispatcher.decode, and the other puts a key and value into a JSONObject; both return
 * null when the guard fails.
 */
package com.tapsdk.tapad.internal.ui.views.banner;

public class BannerCalls {

    public static String decode(short[] data, int offset, int count, int key) {
        return com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0 ? com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, count, key) : null;
    }

    public static org.json.JSONObject put(Object p0, Object p1, Object p2) throws org.json.JSONException {
        return com.tapsdk.tapad.internal.ui.views.video.VideoViewHelper.guard() > 0 ? ((org.json.JSONObject) p0).put((java.lang.String) p1, p2) : null;
    }
}
