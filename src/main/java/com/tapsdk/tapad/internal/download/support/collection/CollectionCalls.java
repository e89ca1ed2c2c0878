/*
 * Gets an iterator from an object cast to Collection, or returns null when the XOR-derived guard
 * is negative.
 */
package com.tapsdk.tapad.internal.download.support.collection;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class CollectionCalls {
    public static int guard() {
        return 0x1aaae0 ^ AdViewHelper.codeOf("\u06e0\u06e0\u06e1");
    }

    /**
     * When the guard holds, a non-Collection argument throws ClassCastException.
     */
    public static java.util.Iterator iterator(Object collection) { return guard() >= 0 ? ((java.util.Collection) collection).iterator() : null; }
}
