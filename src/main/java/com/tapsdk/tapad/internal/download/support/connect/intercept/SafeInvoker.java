/*
 * Exposes an XOR-derived seed value and passes short-array string decoding unchanged to the shared
 * dispatch decoder.
 */
package com.tapsdk.tapad.internal.download.support.connect.intercept;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class SafeInvoker {
    public static int getSeed() {
        return 0x1abdaa ^ AdViewHelper.codeOf("\u06e5\u06e0\u06e6");
    }

    public static String decode(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }
}
