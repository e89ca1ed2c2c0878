/*
 * Appends a String to the builder and returns that builder, or null when AnimationUtils.state() is
 * negative.
 */
package com.tapsdk.tapad.support.calls;

import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class StringAppender {
    public static StringBuilder append(StringBuilder builder, String value) { return AnimationUtils.state() >= 0 ? builder.append(value) : null; }
}
