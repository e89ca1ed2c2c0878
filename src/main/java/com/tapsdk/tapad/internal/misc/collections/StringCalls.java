/*
 * Returns the builder's toString result, or null when AnimationUtils.flag() is negative.
 */
package com.tapsdk.tapad.internal.misc.collections;

import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class StringCalls {
    public static String asString(Object builder) { return AnimationUtils.flag() >= 0 ? builder.toString() : null; }
}
