/*
 * Gives a buffer's string form through toString, or null when memberGuard() returns a negative
 * number.
 */
package com.tapsdk.tapad.internal.invoke.common;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class StringBuilderCompat {

    public static int memberGuard() {
        // The constant is XORed with the code that AdViewHelper.codeOf returns for a fixed string,
        // and callers check only the sign of the result.
        return 0x1b0eae ^ AdViewHelper.codeOf("\u06fa\u06f3\u06f6");
    }

    public static String bufferToString(Object buffer) { return memberGuard() >= 0 ? buffer.toString() : null; }
}
