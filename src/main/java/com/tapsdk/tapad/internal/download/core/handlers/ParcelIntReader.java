/*
 * Reads an int from a parcel at its current position when guard() is non-negative, otherwise
 * returns 0 without reading.
 */
package com.tapsdk.tapad.internal.download.core.handlers;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ParcelIntReader {
    public static int readInt(Object parcel) {
        return guard() >= 0 ? ((android.os.Parcel) parcel).readInt() : 0;
    }

    public static int guard() {
        return 0x1aa782 ^ AdViewHelper.codeOf("\u06df\u06e3\u06e7");
    }
}
