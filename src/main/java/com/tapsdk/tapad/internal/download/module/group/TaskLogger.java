/*
 * Whatever the names suggest, getLogLevel returns Build.BRAND and toJsonArray wraps a string array
 * as a JSONArray; both need memberGuard() to be non-negative, or they return null.
 */
package com.tapsdk.tapad.internal.download.module.group;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class TaskLogger {
    public static String decodeString(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static int memberGuard() {
        return 0x1b2375 ^ AdViewHelper.codeOf("\u06ff\u06ff\u06fd");
    }

    public static String getLogLevel() { return memberGuard() >= 0 ? android.os.Build.BRAND : null; }

    /**
     * Keeps array order, so {"x","y"} becomes ["x","y"].
     */
    public static org.json.JSONArray toJsonArray(String[] names) { return memberGuard() >= 0 ? new org.json.JSONArray(java.util.Arrays.asList(names)) : null; }
}
