/*
 * Returns buffer.toString(), or null when AnimationUtils.state() is negative.
 */
package com.tapsdk.tapad.internal.lifecycle.core;

import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class StringHelper {
    public static String stringOf(Object buffer) { return AnimationUtils.state() >= 0 ? buffer.toString() : null; }
}
