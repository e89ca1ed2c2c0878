/*
 * Reads an int from an android.os.Parcel passed as Object, or returns 0 without reading when
 * getCount() is negative.
 */
package com.tapsdk.tapad.internal.download.common.reader;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ParcelReader {
    public static int getCount() {
        return 0x1ac243 ^ AdViewHelper.codeOf("\u06e6\u06e7\u06e3");
    }

    /**
     * getCount() XORs a constant whose bit 31 is clear with AdViewHelper.codeOf, so this read
     * happens exactly when codeOf returns a non-negative value.
     */
    public static int readInt(Object parcel) {
        return getCount() >= 0 ? ((android.os.Parcel) parcel).readInt() : 0;
    }
}
