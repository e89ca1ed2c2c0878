/*
 * Returns builder.toString(), or null when AnimationUtils.flag() is negative.
 */
package com.tapsdk.tapad.internal.misc.callback;

import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class TextCalls {
    public static String asString(Object builder) { return AnimationUtils.flag() >= 0 ? builder.toString() : null; }
}
