/*
 * Guarded wrappers: decode and decodeString both pass their arguments unchanged to
 * CallWrappers.buildString, and the rest make their call only while the matching AnimationUtils
 * check is non-negative. When a check fails they return 0, 0L or null.
 */
package com.tapsdk.tapad.internal.query;

import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.bridge.DataStore;
import android.os.Build;

public class QueryValues {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static String decodeString(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    /**
     * The value is unboxed, so a null value throws NullPointerException whenever state() is
     * non-negative.
     */
    public static int intValue(Integer value) { return AnimationUtils.state() >= 0 ? value.intValue() : 0; }
    public static DataStore getStore() { return AnimationUtils.flag() >= 0 ? DataStore.getInstance() : null; }
    public static long currentValue() { return AnimationUtils.guard() >= 0 ? System.currentTimeMillis() : 0L; }
    public static String readValue() { return AnimationUtils.probe() >= 0 ? Build.VERSION.RELEASE : null; }
}
