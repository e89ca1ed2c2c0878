/*
 * Groups several XOR-derived guard values with two forwarding helpers: one passes short-array
 * decoding to the shared dispatch decoder, the other maps JSON text to an instance of a given
 * class through JsonMapper. Only parse reads a guard, memberGuard, and returns null when it is
 * negative.
 */
package com.tapsdk.tapad.internal.download.support.dispatch;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ViewInvalidator {
    public static int check() {
        return 0x1ab2a3 ^ AdViewHelper.codeOf("\u06e2\u06e2\u06e3");
    }

    public static int guardValue() {
        return 0xffe5415e ^ AdViewHelper.codeOf("\u06e5\u06e8\u06e4");
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static int seed() {
        return 0xffe53674 ^ AdViewHelper.codeOf("\u06e8\u06e5\u06e8");
    }

    public static int memberGuard() {
        return 0x1ae561 ^ AdViewHelper.codeOf("\u06ef\u06f1\u06e8");
    }

    /**
     * Any JSONException the mapper throws reaches the caller unchanged.
     */
    public static Object parse(String json, Class type) throws org.json.JSONException { return memberGuard() >= 0 ? com.tapsdk.tapad.internal.json.binding.JsonMapper.fromJsonClass(json, type) : null; }
}
