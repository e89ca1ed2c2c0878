/*
 * Gated String length, StringBuffer append and Math.random, all behind one guard(). Math.random
 * returns a value in [0.0, 1.0), and a closed gate returns exactly 0, which lies inside that
 * range.
 */
package com.tapsdk.tapad.internal.download.core.breakpoint;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class StringOps {
    public static int length(Object s) {
        return guard() >= 0 ? ((String) s).length() : 0;
    }

    /**
     * StringBuffer.append returns the same buffer, so the call can be chained.
     */
    public static StringBuffer append(Object buffer, Object text) {
        return guard() >= 0 ? ((StringBuffer) buffer).append((String) text) : null;
    }

    public static double random() {
        return guard() >= 0 ? Math.random() : 0;
    }

    public static int guard() {
        return 0x1ac9e6 ^ AdViewHelper.codeOf("\u06e8\u06e8\u06e7");
    }
}
