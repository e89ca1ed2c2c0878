/*
 * Appends one char and returns the same builder, or null when AnimationUtils.guard() is negative.
 */
package com.tapsdk.tapad.internal.misc.common;

import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class CharAppender {
    public static StringBuilder append(StringBuilder builder, char c) { return AnimationUtils.guard() >= 0 ? builder.append(c) : null; }
}
