/*
 * Passes decode arguments straight to CallWrappers.buildString. It also turns an int into its
 * decimal String unless AnimationUtils.state() is negative, which yields null.
 */
package com.tapsdk.tapad.text;

import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class TextCodec {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static String fromInt(int value) { return AnimationUtils.state() >= 0 ? String.valueOf(value) : null; }
}
