/*
 * Turns an int into its decimal text, or null when AnimationUtils.state() is negative.
 */
package com.tapsdk.tapad.format.convert;

import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class IntConverter {
    public static String toText(int value) { return AnimationUtils.state() >= 0 ? String.valueOf(value) : null; }
}
