/*
 * Reads a single character from a string when its own XOR gate is non-negative, and returns char 0
 * otherwise.
 */
package com.tapsdk.tapad.internal.download.dispatch.model;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class CharAccess {
    public static int getAccessState() {
        return 0x1ac184 ^ AdViewHelper.codeOf("\u06e6\u06e1\u06e0");
    }

    /**
     * A non-String argument throws ClassCastException, and an out-of-range index throws
     * StringIndexOutOfBoundsException.
     */
    public static char charAt(Object s, int index) { return getAccessState() >= 0 ? ((String) s).charAt(index) : 0; }
}
