/*
 * Returns buffer.toString(), or null when AnimationUtils.state() is negative.
 */
package com.tapsdk.tapad.internal.loader.common;

import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class BufferText {
    public static String toText(Object buffer) { return AnimationUtils.state() >= 0 ? buffer.toString() : null; }
}
