/*
 * Null-tolerant equality: two nulls compare equal and a single null compares unequal; a negative
 * guard() makes every result false.
 */
package com.tapsdk.tapad.internal.download.misc.handler.event;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class SafeInvoker {
    public static int guard() {
        return 0x1aaea0 ^ AdViewHelper.codeOf("\u06e1\u06e0\u06e0");
    }

    public static boolean areEqual(Object a, Object b) { return guard() >= 0 ? java.util.Objects.equals(a, b) : false; }
}
