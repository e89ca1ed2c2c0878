/*
 * Asks a JSONObject whether a key is present, returning false without the lookup when guard() is
 * negative.
 */
package com.tapsdk.tapad.internal.download.module.io.guard;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class GuardCalls {
    public static int guard() {
        return 0x1ab683 ^ AdViewHelper.codeOf("\u06e3\u06e3\u06e2");
    }

    public static boolean has(Object json, Object key) { return guard() >= 0 ? ((org.json.JSONObject) json).has((String) key) : false; }
}
