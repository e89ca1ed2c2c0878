/*
 * Reads the next string from a Parcel, advancing its read position, or gives null without reading
 * when the XOR-derived guard is negative.
 */
package com.tapsdk.tapad.internal.download.support.parcel;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ParcelStringReader {
    public static String readString(Object parcel) {
        return guard() >= 0 ? ((android.os.Parcel) parcel).readString() : null;
    }

    public static int guard() {
        return 0x1ac92c ^ AdViewHelper.codeOf("\u06e8\u06e2\u06e7");
    }
}
