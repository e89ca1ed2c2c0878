/*
 * Reads the next long from a Parcel given as Object, and yields 0 when AnimationUtils.state() is
 * negative.
 */
package com.tapsdk.tapad.utils.calls;

import android.os.Parcel;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class ParcelLongReader {
    public static long readLong(Object parcel) { return AnimationUtils.state() >= 0 ? ((Parcel) parcel).readLong() : 0L; }
}
