/*
 * Pairs an ungated pass-through to CallDispatcher.decode with a gated String length. length gives
 * 0 rather than the real length when guard() is negative, and throws on null once open.
 */
package com.tapsdk.tapad.internal.download.core.breakpoint;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class BreakpointBridge {
    public static int guard() {
        return 0x1aab65 ^ AdViewHelper.codeOf("\u06e0\u06e4\u06e8");
    }

    public static String decodeRange(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static int length(Object s) { return guard() >= 0 ? ((String) s).length() : 0; }
}
