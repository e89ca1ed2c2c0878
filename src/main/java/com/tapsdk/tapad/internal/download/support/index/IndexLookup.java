/*
 * Returns the first index of a character in a String when the XOR-derived guard holds, otherwise
 * 0.
 */
package com.tapsdk.tapad.internal.download.support.index;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class IndexLookup {
    public static int guard() {
        return 0x1abda6 ^ AdViewHelper.codeOf("\u06e5\u06e0\u06e2");
    }

    public static int indexOf(Object s, char c) { return guard() >= 0 ? ((String) s).indexOf(c) : 0; }
}
