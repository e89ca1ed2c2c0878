/*
 * Groups String length, StringBuilder int appends and a DataStore lookup behind two gates. guard()
 * gates the length and append pairs, memberGuard() gates getValue, and state() is not read here.
 * decode forwards to CallDispatcher.decode without a check.
 */
package com.tapsdk.tapad.internal.download.core.breakpoint;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class BreakpointCalls {
    public static int state() {
        // 0xffe53af4 has bit 31 set, so state() is non-negative exactly when codeOf returns a
        // negative value.
        return 0xffe53af4 ^ AdViewHelper.codeOf("\u06e7\u06df\u06e3");
    }

    public static int guard() {
        return 0x1aab25 ^ AdViewHelper.codeOf("\u06e0\u06e2\u06e6");
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    /**
     * length and lengthOf are identical, and so are append and appendInt.
     */
    public static int length(Object s) { return guard() >= 0 ? ((String) s).length() : 0; }

    public static int lengthOf(Object s) { return guard() >= 0 ? ((String) s).length() : 0; }

    public static StringBuilder append(Object builder, int value) { return guard() >= 0 ? ((StringBuilder) builder).append(value) : null; }

    public static StringBuilder appendInt(Object builder, int value) { return guard() >= 0 ? ((StringBuilder) builder).append(value) : null; }

    public static int memberGuard() {
        return 0x1aee91 ^ AdViewHelper.codeOf("\u06f2\u06e4\u06e6");
    }

    /**
     * A closed gate returns the caller's defaultValue, so it looks like a missing key rather than
     * null.
     */
    public static Object getValue(Object store, String key, Class type, Object defaultValue) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.internal.bridge.DataStore) store).get(key, type, defaultValue) : defaultValue; }
}
