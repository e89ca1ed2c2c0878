/*
 * Writes an int to a Parcel behind a local gate and forwards decode requests to the shared
 * dispatch decoder.
 */
package com.tapsdk.tapad.internal.download.dispatch.writer;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ViewInvalidator {
    public static String decodeRange(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static void writeInt(Object parcel, int v) {
        // Nothing is written when the gate is negative, which shifts every later positional read
        // on that Parcel.
        if (guard() >= 0) ((android.os.Parcel) parcel).writeInt(v);
    }

    public static int guard() {
        return 0x1aaee1 ^ AdViewHelper.codeOf("\u06e1\u06e2\u06e1");
    }
}
