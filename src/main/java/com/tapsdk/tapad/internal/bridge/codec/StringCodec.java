/*
 * Gathers hash helpers and StringBuilder and FrameLayout reads behind one guard. The five String
 * methods all return s.hashCode() with no guard, so they throw NullPointerException on null. The
 * five Object methods run only when guard() is strictly positive, so a guard of zero also picks
 * the null or 0 default.
 */
package com.tapsdk.tapad.internal.bridge.codec;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class StringCodec {
    public static int guard() { return 0x1aaf69 ^ AdViewHelper.codeOf("\u06e1\u06e6\u06e3"); }
    public static int decodeSwitchKey(String s) { return s.hashCode(); }
    public static int stateOf(String s) { return s.hashCode(); }
    public static int stateCode(String s) { return s.hashCode(); }
    public static int getHash(String s) { return s.hashCode(); }
    public static int decodeState(String s) { return s.hashCode(); }
    public static String asString(Object builder) { return guard() > 0 ? ((StringBuilder) builder).toString() : null; }
    public static String build(Object builder) { return guard() > 0 ? ((StringBuilder) builder).toString() : null; }
    public static String stringOf(Object builder) { return guard() > 0 ? ((StringBuilder) builder).toString() : null; }
    public static int getBottomInset(Object layout) { return guard() > 0 ? ((android.widget.FrameLayout) layout).getPaddingBottom() : 0; }
    /**
     * Reads the FrameLayout's top padding in pixels; getBottomInset above reads the bottom padding
     * the same way.
     */
    public static int getMargin(Object layout) { return guard() > 0 ? ((android.widget.FrameLayout) layout).getPaddingTop() : 0; }
}
