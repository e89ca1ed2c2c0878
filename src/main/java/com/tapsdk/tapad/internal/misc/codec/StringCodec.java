/*
 * Returns a String's hashCode and a builder's toString, the latter null when AnimationUtils.flag()
 * is negative.
 */
package com.tapsdk.tapad.internal.misc.codec;

import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class StringCodec {
    public static int hashOf(String s) { return s.hashCode(); }
    public static String asString(Object builder) { return AnimationUtils.flag() >= 0 ? builder.toString() : null; }
}
