/*
 * Appends to a builder only when an AnimationUtils int is zero or above, then returns the builder.
 * Otherwise it returns null and leaves the builder unchanged.
 */
package com.tapsdk.tapad.bridge.text;

import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class StringBuilders {
    public static StringBuilder append(StringBuilder builder, float value) { return AnimationUtils.state() >= 0 ? builder.append(value) : null; }
    public static StringBuilder append(StringBuilder builder, String value) { return AnimationUtils.flag() >= 0 ? builder.append(value) : null; }
}
