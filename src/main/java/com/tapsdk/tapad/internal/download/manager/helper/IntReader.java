/*
 * Reads the next int from a Parcel, advancing its position, or returns 0 without reading when
 * guard() is negative.
 */
package com.tapsdk.tapad.internal.download.manager.helper;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class IntReader {
    public static int readInt(Object parcel) {
        return guard() >= 0 ? ((android.os.Parcel) parcel).readInt() : 0;
    }

    public static int guard() {
        return 0x1abe3e ^ AdViewHelper.codeOf("\u06e5\u06e5\u06df");
    }
}
