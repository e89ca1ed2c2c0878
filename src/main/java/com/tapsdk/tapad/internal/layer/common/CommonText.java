/*
 * Holds a flag number and a toString wrapper; asString is gated by AnimationUtils.state() rather
 * than by this class's flag().
 */
package com.tapsdk.tapad.internal.layer.common;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class CommonText {
    public static int flag() { return 0x1ac54c ^ AdViewHelper.codeOf("\u06e7\u06df\u06e1"); }
    public static String asString(Object buffer) { return AnimationUtils.state() >= 0 ? buffer.toString() : null; }
}
