/*
 * Returns two ints built from AdViewHelper.codeOf of fixed strings, plus two methods that both
 * return the string's hashCode, so decode and hashOf always agree.
 */
package com.tapsdk.tapad.internal.bridge3.core;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class StringCodec {
    public static int guard() { return 0x1abe2f ^ AdViewHelper.codeOf("\u06e5\u06e3\u06e1"); }
    public static int decode(String s) { return s.hashCode(); }
    public static int gate() { return 0x1ac8f6 ^ AdViewHelper.codeOf("\u06e8\u06df\u06e8"); }
    public static int hashOf(String s) { return s.hashCode(); }
}
