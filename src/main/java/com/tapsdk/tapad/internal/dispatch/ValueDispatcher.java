/*
 * intValue unboxes behind the guard and returns 0 when the guard is negative. decodeText skips the
 * guard and passes its arguments straight to CallDispatcher.decode.
 */
package com.tapsdk.tapad.internal.dispatch;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

/**
 * Unboxing and text reads for the identifier lookup.
 */
public class ValueDispatcher {
    public static int guard() {
        return 0x1b1f36 ^ AdViewHelper.codeOf("\u06fe\u06fe\u06e1");
    }

    public static int intValue(Integer value) { return guard() >= 0 ? value.intValue() : 0; }

    public static String decodeText(short[] data, int offset, int length, int key) { return CallDispatcher.decode(data, offset, length, key); }
}
