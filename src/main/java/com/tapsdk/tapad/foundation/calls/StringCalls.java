/*
 * decode forwards a short slice and key to CallWrappers.buildString; append adds text and returns
 * the same builder, or returns null without appending when AnimationUtils.guard() is negative.
 */
package com.tapsdk.tapad.foundation.calls;

import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class StringCalls {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static StringBuilder append(StringBuilder builder, String value) { return AnimationUtils.guard() >= 0 ? builder.append(value) : null; }
}
