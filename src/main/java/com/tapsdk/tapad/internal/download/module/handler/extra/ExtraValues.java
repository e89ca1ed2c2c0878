/*
 * Reads one field from an ad config and one from a location, each gated on memberGuard() being
 * non-negative, while decode forwards to CallDispatcher.
 */
package com.tapsdk.tapad.internal.download.module.handler.extra;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ExtraValues {
    public static String decode(short[] data, int offset, int length, int key) {
        return com.tapsdk.tapad.internal.dispatch.CallDispatcher.decode(data, offset, length, key);
    }

    public static int memberGuard() {
        return 0x1ac2ec ^ AdViewHelper.codeOf("\u06e6\u06ec\u06f0");
    }

    public static String readConfigValue(Object config) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.TapAdConfig) config).data : null; }

    /**
     * Yields 0.0 when the guard is negative, which a caller cannot tell apart from a real zero
     * accuracy.
     */
    public static double readLocationValue(Object location) { return memberGuard() >= 0 ? ((com.tapsdk.tapad.TapAdLocation) location).accuracy : 0d; }
}
