/*
 * Reads fields of a TapAdResp.Ad and an AdInfo, and writes a byte to a Parcel, all behind the same
 * guard(). A negative guard gives 0, 0L, null or false, and skips the write.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.model.entities.TapAdResp;

public class AdValueAccess {
    public static int guard() { return 0x1ac602 ^ AdViewHelper.codeOf("\u06e7\u06e7\u06e3"); }

    public static long getSpaceId(Object ad) { return guard() >= 0 ? ((TapAdResp.Ad) ad).getSpaceId() : 0L; }

    public static int getIncentiveTime(Object ad) { return guard() >= 0 ? ((TapAdResp.Ad) ad).getIncentiveTime() : 0; }

    public static TapAdResp.LogoMessage getLogoInfo(Object ad) { return guard() >= 0 ? ((TapAdResp.Ad) ad).getLogoInfo() : null; }

    /**
     * A negative guard gives false, which callers cannot tell apart from an ad that is not
     * disposed.
     */
    public static boolean isDisposed(Object info) { return guard() >= 0 ? ((com.tapsdk.tapad.model.entities.AdInfo) info).disposed : false; }

    /**
     * The parcel advances only when the write runs, so whatever reads this parcel later must
     * expect the byte in the same place.
     */
    public static void writeByte(Object parcel, byte value) { if (guard() >= 0) ((android.os.Parcel) parcel).writeByte(value); }
}
