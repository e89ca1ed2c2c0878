/*
 * Returns buffer.toString(), or null when AnimationUtils.state() is negative.
 */
package com.tapsdk.tapad.internal.lang.text;

import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class BufferHelper {
    public static String bufferToString(Object buffer) { return AnimationUtils.state() >= 0 ? buffer.toString() : null; }
}
