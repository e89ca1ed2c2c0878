/*
 * Finds the first index of a character in a string behind a local XOR gate.
 */
package com.tapsdk.tapad.internal.download.dispatch.util;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class TextIndex {
    public static int guard() {
        return 0x1ab625 ^ AdViewHelper.codeOf("\u06e3\u06e0\u06e1");
    }

    /**
     * Returns -1 when c is absent, and 0 when the gate is negative.
     */
    public static int indexOf(Object s, char c) { return guard() >= 0 ? ((String) s).indexOf(c) : 0; }
}
