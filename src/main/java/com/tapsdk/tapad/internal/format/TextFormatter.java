/*
 * Fills a pattern with one string through String.format, or gives null when AnimationUtils.state()
 * is negative.
 */
package com.tapsdk.tapad.internal.format;

import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class TextFormatter {
    public static String format(String pattern, String value) { return AnimationUtils.state() >= 0 ? String.format(pattern, value) : null; }
}
