/*
 * Provides two guard ints from AdViewHelper.codeOf, two hashCode wrappers, and a
 * StringBuilder-to-text call that yields null when AnimationUtils.state is negative.
 */
package com.tapsdk.tapad.internal.common.codec;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.animation.AnimationUtils;

public class StringCodec {
    public static int seed() { return 0x1aaf40 ^ AdViewHelper.codeOf("\u06e1\u06e3\u06e7"); }
    public static int getMarker() { return 0x1aaed3 ^ AdViewHelper.codeOf("\u06e1\u06df\u06e7"); }
    /**
     * Gives exactly the same result as hashOf; a null string throws NullPointerException.
     */
    public static int stateOf(String s) { return s.hashCode(); }
    public static int hashOf(String s) { return s.hashCode(); }
    public static String finish(StringBuilder builder) { return AnimationUtils.state() >= 0 ? builder.toString() : null; }
}
