package com.tapsdk.tapad.internal.download.file.util;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

/**
 * Reads the y component of a Quaternion, returning 0.0 when guard() is negative.
 */
public class TextHelper {
    public static int guard() {
        return 0x1ac5e2 ^ AdViewHelper.codeOf("\u06e7\u06e6\u06e2");
    }

    public static double getY(Object quaternion) { return guard() >= 0 ? ((com.tapsdk.tapad.internal.animation.math.Quaternion) quaternion).y : 0.0D; }
}
