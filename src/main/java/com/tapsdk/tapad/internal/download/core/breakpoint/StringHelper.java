/*
 * Combines an ungated pass-through to CallDispatcher.decode with a String length gated on guard().
 * guard() XORs a constant with AdViewHelper.codeOf, and a closed gate gives length 0.
 */
package com.tapsdk.tapad.internal.download.core.breakpoint;

public class StringHelper {
    public static String decode(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static int length(Object s) { return guard() >= 0 ? ((String) s).length() : 0; }

    public static int guard() {
        return 0x1ac1c9 ^ com.tapsdk.tapad.internal.bridge3.AdViewHelper.codeOf("\u06e6\u06e3\u06e5");
    }
}
