/*
 * Finds the first index of a character in a String when the XOR-derived guard holds, otherwise
 * returns 0.
 */
package com.tapsdk.tapad.internal.download.support.dispatch;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class CastHelper {
    public static int guard() {
        return 0x1abaa1 ^ AdViewHelper.codeOf("\u06e4\u06e6\u06e2");
    }

    /**
     * indexOf gives -1 when the character is absent; the fallback 0 is the same value as a match
     * at the first position.
     */
    public static int indexOf(Object s, char c) { return guard() >= 0 ? ((String) s).indexOf(c) : 0; }
}
