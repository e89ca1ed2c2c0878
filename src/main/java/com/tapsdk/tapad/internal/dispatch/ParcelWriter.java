/*
 * Casts both Object arguments and calls the Parcelable's own writeToParcel with the given flags. A
 * negative guard skips the write and leaves the parcel unchanged.
 */
package com.tapsdk.tapad.internal.dispatch;

import android.os.Parcel;
import android.os.Parcelable;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

/**
 * Writes a parcelable into a parcel.
 */
public class ParcelWriter {
    public static int guard() {
        return 0x1ad33f ^ AdViewHelper.codeOf("\u06ea\u06f6\u06f8");
    }

    public static void writeToParcel(Object parcelable, Object parcel, int flags) { if (guard() >= 0) ((Parcelable) parcelable).writeToParcel((Parcel) parcel, flags); }
}
