/*
 * Passes short-array decoding unchanged to the shared dispatch decoder, and parses a boolean only
 * when an XOR-derived guard value is non-negative.
 */
package com.tapsdk.tapad.internal.download.support.bridge.reflect;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class StringDecoder {
    public static String decode(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static int memberGuard() {
        return 0x1af2fe ^ AdViewHelper.codeOf("\u06f3\u06e6\u06e5");
    }

    /**
     * Boolean.valueOf yields TRUE only for "true" in any case, so null or other text gives FALSE;
     * a negative guard yields null instead.
     */
    public static Boolean parseValue(String json) { return memberGuard() >= 0 ? Boolean.valueOf(json) : null; }
}
