/*
 * Returns any object's toString text, or null when AnimationUtils.state is negative.
 */
package com.tapsdk.tapad.internal.data.convert;

import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class BufferStrings {
    public static String toStringValue(Object buffer) { return AnimationUtils.state() >= 0 ? buffer.toString() : null; }
}
