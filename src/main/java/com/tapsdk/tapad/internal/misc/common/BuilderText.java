/*
 * Turns a builder into its string, null when AnimationUtils.flag() is negative.
 */
package com.tapsdk.tapad.internal.misc.common;

import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class BuilderText {
    public static String textOf(Object builder) { return AnimationUtils.flag() >= 0 ? builder.toString() : null; }
}
