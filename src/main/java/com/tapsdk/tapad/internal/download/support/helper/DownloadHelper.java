/*
 * Wraps view visibility, theme attribute resolution, map size and a file-existence check behind
 * three XOR-derived guards. jsonFlag gates setVisibility and trueValue; guardValue gates
 * resolveAttribute and size but, unlike the others, runs the call only when its value is negative;
 * memberGuard gates canHandle. stateGuard is not read here.
 */
package com.tapsdk.tapad.internal.download.support.helper;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class DownloadHelper {
    public static int guardValue() {
        return 0xffe53af0 ^ AdViewHelper.codeOf("\u06e7\u06df\u06e7");
    }

    public static int jsonFlag() {
        return 0x1ac1a9 ^ AdViewHelper.codeOf("\u06e6\u06e2\u06e5");
    }

    public static int stateGuard() {
        return 0xffe53e5b ^ AdViewHelper.codeOf("\u06e6\u06e2\u06e0");
    }

    public static void setVisibility(Object view, int v) {
        if (jsonFlag() >= 0) ((android.view.View) view).setVisibility(v);
    }

    public static Boolean trueValue() {
        return jsonFlag() >= 0 ? Boolean.TRUE : null;
    }

    /**
     * resolveAttribute fills the TypedValue and returns whether the attribute was found, so the
     * fallback false reads as not found.
     */
    public static boolean resolveAttribute(Object theme, int attr, Object value, boolean resolveRefs) { return guardValue() < 0 ? ((android.content.res.Resources.Theme) theme).resolveAttribute(attr, (android.util.TypedValue) value, resolveRefs) : false; }

    /**
     * The fallback 0 equals the size of an empty map.
     */
    public static int size(Object map) { return guardValue() < 0 ? ((java.util.Map) map).size() : 0; }

    public static int memberGuard() {
        return 0x1b1be1 ^ AdViewHelper.codeOf("\u06fd\u06fe\u06ed");
    }

    // Whether the ad's APK has to be downloaded: there is no cached file to install.
    public static boolean canHandle(Object file) { return memberGuard() >= 0 && (file == null || !((java.io.File) file).exists()); }
}
