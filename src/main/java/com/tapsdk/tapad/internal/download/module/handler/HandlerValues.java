/*
 * Forwards decode to CallDispatcher and answers isEmpty through TextUtils, falling back to false
 * whenever guard() is negative.
 */
package com.tapsdk.tapad.internal.download.module.handler;

public class HandlerValues {
    public static String decode(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    /**
     * A non-CharSequence argument throws ClassCastException, and null counts as empty.
     */
    public static boolean isEmpty(Object s) { return guard() >= 0 ? android.text.TextUtils.isEmpty((CharSequence) s) : false; }

    public static int guard() {
        return 0x1ac189 ^ com.tapsdk.tapad.internal.bridge3.AdViewHelper.codeOf("\u06e6\u06e1\u06e3");
    }
}
