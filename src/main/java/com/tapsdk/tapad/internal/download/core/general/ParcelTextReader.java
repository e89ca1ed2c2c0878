/*
 * Reads a String from a parcel at its current position when guard() is non-negative, otherwise
 * returns null without reading.
 */
package com.tapsdk.tapad.internal.download.core.general;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ParcelTextReader {
    public static String readString(Object parcel) {
        return guard() >= 0 ? ((android.os.Parcel) parcel).readString() : null;
    }

    public static int guard() {
        return 0x1ac224 ^ AdViewHelper.codeOf("\u06e6\u06e6\u06e5");
    }
}
