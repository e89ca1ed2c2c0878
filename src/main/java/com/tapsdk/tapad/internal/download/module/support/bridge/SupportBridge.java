/*
 * Reads a material's title and writes a typed list into a Parcel, and both are skipped when
 * probe() is negative, leaving null or nothing written.
 */
package com.tapsdk.tapad.internal.download.module.support.bridge;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class SupportBridge {
    public static int probe() {
        return 0x1aa725 ^ AdViewHelper.codeOf("\u06df\u06e0\u06e5");
    }

    public static String getTitle(Object material) { return probe() >= 0 ? ((com.tapsdk.tapad.model.entities.MaterialInfo) material).title : null; }

    public static void writeList(Object parcel, Object list) { if (probe() >= 0) ((android.os.Parcel) parcel).writeTypedList((java.util.List) list); }
}
