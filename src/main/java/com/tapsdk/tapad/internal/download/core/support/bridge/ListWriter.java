/*
 * Writes a list of Parcelables into a parcel through writeTypedList behind guard(). A closed gate
 * writes nothing.
 */
package com.tapsdk.tapad.internal.download.core.support.bridge;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ListWriter {
    public static int guard() {
        return 0x1aaf61 ^ AdViewHelper.codeOf("\u06e1\u06e6\u06e5");
    }

    public static void writeList(Object parcel, Object list) { if (guard() >= 0) ((android.os.Parcel) parcel).writeTypedList((java.util.List) list); }
}
