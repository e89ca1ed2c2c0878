/*
 * Reads one character from a String, or returns the NUL character when the XOR-derived guard is
 * negative.
 */
package com.tapsdk.tapad.internal.download.support.chars;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class CharAccess {
    /**
     * When the guard holds, a non-String argument or an out-of-range index throws.
     */
    public static char charAt(Object s, int index) {
        return guard() >= 0 ? ((String) s).charAt(index) : '\0';
    }

    public static int guard() {
        return 0x1ac948 ^ AdViewHelper.codeOf("\u06e8\u06e3\u06e4");
    }
}
