/*
 * Reads a Parcelable from a Parcel with the given class loader, but only when getGuardValue, a
 * constant XORed with AdViewHelper.codeOf, is negative; otherwise it returns null.
 */
package com.tapsdk.tapad.internal.tracker.experiment.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ParcelableReader {
    public static int getGuardValue() { return 0xffe54d1e ^ AdViewHelper.codeOf("\u06e2\u06e2\u06e4"); }
    public static Parcelable readParcelable(Object parcel, Object loader) { return getGuardValue() < 0 ? ((Parcel) parcel).readParcelable((ClassLoader) loader) : null; }
}
