/*
 * Supplies a guard integer from AdViewHelper.codeOf, a String hash for switch keys that throws on
 * null, and a builder's toString that is null when AnimationUtils.flag() is negative.
 */
package com.tapsdk.tapad.internal.method.bridge;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class StringCodec {
    public static int nextCheck() { return 0x1aa7a2 ^ AdViewHelper.codeOf("\u06df\u06e4\u06e4"); }
    public static int hashKey(String s) { return s.hashCode(); }
    public static String buildString(Object builder) { return AnimationUtils.flag() >= 0 ? builder.toString() : null; }
}
