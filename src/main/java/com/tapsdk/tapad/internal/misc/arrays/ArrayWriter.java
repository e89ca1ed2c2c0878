/*
 * Stores an int into a reflected array slot with Array.setInt, skipped when AnimationUtils.state()
 * is negative.
 */
package com.tapsdk.tapad.internal.misc.arrays;

import java.lang.reflect.Array;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class ArrayWriter {
    public static void setElement(Object array, int index, int value) { if (AnimationUtils.state() >= 0) Array.setInt(array, index, value); }
}
