/*
 * Wraps two calls behind a sign check: decode forwards unchanged to CallDispatcher, and readInt
 * reads from a Parcel only while guard() is non-negative.
 */
package com.tapsdk.tapad.internal.download.module.handler;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class HandlerCalls {
    public static String decode(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static int readInt(Object parcel) {
        // When guard() is negative, 0 comes back and the parcel's read position does not advance.
        return guard() >= 0 ? ((android.os.Parcel) parcel).readInt() : 0;
    }

    public static int guard() {
        return 0x1aa7da ^ AdViewHelper.codeOf("\u06df\u06e6\u06e2");
    }
}
