/*
 * Writes a string into a Parcel only when AnimationUtils.sensorGate() is zero or more; otherwise
 * nothing is written.
 */
package com.tapsdk.tapad.extension;

import android.os.Parcel;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class ParcelWrites {
    public static void writeString(Object parcel, Object value) { if (AnimationUtils.sensorGate() >= 0) ((Parcel) parcel).writeString((String) value); }
}
