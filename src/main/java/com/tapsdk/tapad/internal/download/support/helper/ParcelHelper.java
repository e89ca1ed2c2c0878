/*
 * Reads the next int from a Parcel, advancing its read position, or returns 0 without reading when
 * the XOR-derived guard is negative.
 */
package com.tapsdk.tapad.internal.download.support.helper;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ParcelHelper {
    public static int readInt(Object parcel) {
        return guard() >= 0 ? ((android.os.Parcel) parcel).readInt() : 0;
    }

    public static int guard() {
        return 0x1aaf7a ^ AdViewHelper.codeOf("\u06e1\u06e7\u06e1");
    }
}
