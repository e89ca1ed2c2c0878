/*
 * decodeString forwards to CallWrappers.buildString; stringOf returns the argument's toString
 * while AnimationUtils.flag() is non-negative, otherwise null.
 */
package com.tapsdk.tapad.internal.text.codec;

import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class StringCodec {
    public static String decodeString(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static String stringOf(Object builder) { return AnimationUtils.flag() >= 0 ? builder.toString() : null; }
}
