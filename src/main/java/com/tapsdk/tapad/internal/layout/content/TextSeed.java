/*
 * Holds a flag number and a toString wrapper; toStringValue is gated by AnimationUtils.state()
 * rather than by this class's flag().
 */
package com.tapsdk.tapad.internal.layout.content;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class TextSeed {
    public static int flag() { return 0x1aa733 ^ AdViewHelper.codeOf("\u06df\u06e0\u06e1"); }
    public static String toStringValue(Object buffer) { return AnimationUtils.state() >= 0 ? buffer.toString() : null; }
}
