/*
 * Guarded helpers that read a string from a Parcel, fetch an Ad's download-finish URL list and
 * append one list to another.
 */
package com.tapsdk.tapad.internal.download.manager.group;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ParcelStringReader {
    public static String readString(Object parcel) {
        return guard() >= 0 ? ((android.os.Parcel) parcel).readString() : null;
    }

    public static int guard() {
        return 0x1aae87 ^ AdViewHelper.codeOf("\u06e1\u06df\u06e4");
    }

    public static java.util.List getDownloadFinishUrls(Object ad) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.TapAdResp.Ad) ad).getDownloadFinishUrlsList() : null; }

    /**
     * Returns List.addAll's result, which is true only if the target changed; a negative guard
     * also yields false.
     */
    public static boolean addAll(Object target, Object source) { return guard() >= 0 ? ((java.util.List) target).addAll((java.util.Collection) source) : false; }
}
