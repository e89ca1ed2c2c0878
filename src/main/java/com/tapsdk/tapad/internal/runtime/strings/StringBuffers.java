/*
 * asString returns toString only when state(), a constant XORed with AdViewHelper.codeOf's result,
 * is strictly positive, so zero yields null; toString just delegates to asString.
 */
package com.tapsdk.tapad.internal.runtime.strings;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

/**
 * Guarded text reads of string buffers.
 */
public class StringBuffers {
    public static int state() {
        return 0x1ae2cf ^ AdViewHelper.codeOf("\u06ee\u06fb\u06f6");
    }

    public static String asString(Object buffer) { return state() > 0 ? buffer.toString() : null; }

    public static String toString(Object buffer) { return asString(buffer); }
}
