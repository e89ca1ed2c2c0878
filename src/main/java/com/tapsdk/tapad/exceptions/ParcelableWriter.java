/*
 * Writes a Parcelable into a Parcel and reads an ad's interstitial keep time, both only when
 * guard() is non-negative. A negative guard writes nothing and gives a keep time of 0.
 */
package com.tapsdk.tapad.exceptions;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.model.entities.TapAdResp;

public class ParcelableWriter {
    public static int guard() { return 0x1abae8 ^ AdViewHelper.codeOf("\u06e4\u06e8\u06e4"); }

    public static void writeParcelable(Object parcel, Object value, int flags) { if (guard() >= 0) ((Parcel) parcel).writeParcelable((Parcelable) value, flags); }

    public static int getInterstitialAdKeepTime(Object ad) { return guard() >= 0 ? ((TapAdResp.Ad) ad).getInterstitialAdKeepTime() : 0; }
}
