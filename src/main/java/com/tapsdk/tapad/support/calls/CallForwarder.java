/*
 * Holds two guarded forwarders. One reads the next long from a Parcel, giving 0 when
 * AnimationUtils.state() is negative.
 */
package com.tapsdk.tapad.support.calls;

import android.os.Parcel;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class CallForwarder {
    public static long readLong(Object parcel) { return AnimationUtils.state() >= 0 ? ((Parcel) parcel).readLong() : 0L; }
    /**
     * The argument is appended with StringBuilder.append(Object) and the same builder is returned,
     * but only when flag() is zero or above; otherwise the result is null.
     */
    public static StringBuilder appendObject(StringBuilder builder, Object value) { return AnimationUtils.flag() >= 0 ? builder.append(value) : null; }
}
