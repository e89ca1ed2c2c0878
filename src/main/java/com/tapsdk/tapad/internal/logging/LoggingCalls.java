/*
 * Wraps calls on a dialog builder, an ad interaction, a JSONObject and an Intent behind guard().
 * Each runs only when guard() is non-negative and otherwise returns null. decode forwards to
 * LogHelper.decode with no gate.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class LoggingCalls {
    public static int guard() { return 0x1ac964 ^ AdViewHelper.codeOf("\u06e8\u06e4\u06e1"); }

    public static String decode(short[] table, int offset, int length, int key) { return LogHelper.decode(table, offset, length, key); }

    /**
     * Builds the AlertDialog without showing it.
     */
    public static android.app.AlertDialog createDialog(Object builder) { return guard() >= 0 ? ((android.app.AlertDialog.Builder) builder).create() : null; }

    public static String getDeepLinkUrl(Object interaction) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.TapAdResp.Interaction) interaction).getDeepLinkUrl() : null; }

    /**
     * Takes no argument and returns the RewardedAd constant, or null when the gate fails.
     */
    public static com.tapsdk.tapad.internal.AdType getReferenceType() { return guard() >= 0 ? com.tapsdk.tapad.internal.AdType.RewardedAd : null; }

    /**
     * The gate is checked first, so a negative guard() returns null before JSONObject.put can
     * throw for a null key.
     */
    public static org.json.JSONObject put(Object object, Object key, Object value) throws org.json.JSONException { return guard() >= 0 ? ((org.json.JSONObject) object).put((String) key, value) : null; }

    /**
     * Intent.setData returns the same Intent, so a non-null result can be chained.
     */
    public static android.content.Intent setData(Object intent, Object uri) { return guard() >= 0 ? ((android.content.Intent) intent).setData((android.net.Uri) uri) : null; }
}
