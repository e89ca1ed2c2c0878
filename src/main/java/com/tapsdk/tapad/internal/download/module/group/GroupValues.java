/*
 * Reads the device brand, a request's space id and a user's beginMissionFinished value, and wraps
 * a string array as a JSON array. Each returns null or 0 when memberGuard() is negative.
 */
package com.tapsdk.tapad.internal.download.module.group;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class GroupValues {
    public static String decode(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static int memberGuard() {
        return 0x1af950 ^ AdViewHelper.codeOf("\u06f4\u06fc\u06e4");
    }

    public static String readValue() { return memberGuard() >= 0 ? android.os.Build.BRAND : null; }

    /**
     * Keeps array order, so {"a","b"} becomes ["a","b"]; a null array throws NullPointerException
     * from Arrays.asList.
     */
    public static org.json.JSONArray convert(String[] entries) { return memberGuard() >= 0 ? new org.json.JSONArray(java.util.Arrays.asList(entries)) : null; }

    public static int readRequestValue(Object request) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.AdRequest) request).spaceId : 0; }

    public static int readUserValue(Object user) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.CustomUser) user).beginMissionFinished : 0; }
}
