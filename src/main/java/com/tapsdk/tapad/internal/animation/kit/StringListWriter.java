/*
 * Forwards text building to CallWrappers.buildString, and writes a string list into a Parcel when
 * AnimationUtils.state() is zero or more.
 */
package com.tapsdk.tapad.internal.animation.kit;

import com.tapsdk.tapad.internal.interaction.CallWrappers;
import android.os.Parcel;
import java.util.List;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class StringListWriter {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static void writeStringList(Object parcel, Object list) { if (AnimationUtils.state() >= 0) ((Parcel) parcel).writeStringList((List) list); }
}
