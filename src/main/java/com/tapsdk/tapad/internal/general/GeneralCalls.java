/*
 * Thin static wrappers that cast their Object arguments. They forward a short-array slice to
 * CallWrappers.buildString, put an int extra into an Intent, and copy a List into an array. The
 * last two give null when their AnimationUtils check is negative.
 */
package com.tapsdk.tapad.internal.general;

import com.tapsdk.tapad.internal.interaction.CallWrappers;
import android.content.Intent;
import java.util.List;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class GeneralCalls {
    public static String decodeString(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static Intent putExtra(Object intent, Object name, int value) { return AnimationUtils.state() >= 0 ? ((Intent) intent).putExtra((String) name, value) : null; }
    public static Object[] toArray(Object list, Object[] array) { return AnimationUtils.flag() >= 0 ? ((List) list).toArray(array) : null; }
}
