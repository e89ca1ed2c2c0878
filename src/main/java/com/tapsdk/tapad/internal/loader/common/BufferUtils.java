/*
 * Holds a guard number and a toString wrapper; bufferToString is gated by AnimationUtils.state()
 * rather than by guardLevel().
 */
package com.tapsdk.tapad.internal.loader.common;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class BufferUtils {
    public static int guardLevel() { return 0x1aab04 ^ AdViewHelper.codeOf("\u06e0\u06e2\u06e4"); }
    public static String bufferToString(Object buffer) { return AnimationUtils.state() >= 0 ? buffer.toString() : null; }
}
