/*
 * Holds a guard number and a toString wrapper; asString is gated by AnimationUtils.state() rather
 * than by this class's guard().
 */
package com.tapsdk.tapad.internal.layout.component;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class LayoutBridge {
    public static int guard() { return 0x1ac8ce ^ AdViewHelper.codeOf("\u06e8\u06df\u06e2"); }
    public static String asString(Object buffer) { return AnimationUtils.state() >= 0 ? buffer.toString() : null; }
}
