/*
 * Converts a value with String.valueOf only when getLevel() is zero or less, the reverse of most
 * gates; otherwise it gives null.
 */
package com.tapsdk.tapad.exceptions;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ExceptionHelper {
    public static int getLevel() { return 0xffe55871 ^ AdViewHelper.codeOf("\u06df\u06e6\u06e2"); }

    public static String toStringValue(Object value) { return getLevel() <= 0 ? String.valueOf(value) : null; }
}
