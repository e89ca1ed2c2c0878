/*
 * Gives two XOR-derived values, and calls toString on any object while memberGuard() is
 * non-negative, returning null otherwise.
 */
package com.tapsdk.tapad.internal.request.call;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class BufferHelper {
    public static int getFlag() { return 0x1ac1d5 ^ AdViewHelper.codeOf("\u06e6\u06e3\u06e8"); }

    public static int memberGuard() {
        return 0x1b08b5 ^ AdViewHelper.codeOf("\u06f9\u06e1\u06e4");
    }

    public static String asString(Object buffer) { return memberGuard() >= 0 ? buffer.toString() : null; }
}
