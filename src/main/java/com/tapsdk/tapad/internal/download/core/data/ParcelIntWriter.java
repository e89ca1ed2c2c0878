/*
 * Writes an int at the parcel's current position and advances it, only when guard() is
 * non-negative; otherwise nothing is written.
 */
package com.tapsdk.tapad.internal.download.core.data;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ParcelIntWriter {
    public static void writeInt(Object parcel, int v) {
        if (guard() >= 0) ((android.os.Parcel) parcel).writeInt(v);
    }

    public static int guard() {
        return 0x1ac983 ^ AdViewHelper.codeOf("\u06e8\u06e5\u06df");
    }
}
