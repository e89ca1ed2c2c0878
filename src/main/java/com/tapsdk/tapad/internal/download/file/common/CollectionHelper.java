/*
 * Empties the given Set when guard() is non-negative and leaves it untouched otherwise.
 */
package com.tapsdk.tapad.internal.download.file.common;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class CollectionHelper {
    public static int guard() {
        return 0x1ab646 ^ AdViewHelper.codeOf("\u06e3\u06e1\u06e5");
    }

    public static void clear(Object set) { if (guard() >= 0) ((java.util.Set) set).clear(); }
}
