/*
 * Reads the next int from a Parcel when guard() is non-negative, advancing its position; otherwise
 * returns 0 and reads nothing.
 */
package com.tapsdk.tapad.internal.download.file.handler;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ParcelReader {
    public static int readInt(Object parcel) {
        return guard() >= 0 ? ((android.os.Parcel) parcel).readInt() : 0;
    }

    public static int guard() {
        return 0x1ac948 ^ AdViewHelper.codeOf("\u06e8\u06e3\u06e4");
    }
}
