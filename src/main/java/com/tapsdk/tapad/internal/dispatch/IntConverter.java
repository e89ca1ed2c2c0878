/*
 * When the guard is non-negative, a null Integer throws NullPointerException; a negative guard
 * returns 0 without reading the value.
 */
package com.tapsdk.tapad.internal.dispatch;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

/**
 * Unboxes stored integers.
 */
public class IntConverter {
    public static int guard() {
        return 0x1b1fb1 ^ AdViewHelper.codeOf("\u06ff\u06e4\u06e3");
    }

    public static int unboxInt(Integer value) { return guard() >= 0 ? value.intValue() : 0; }
}
