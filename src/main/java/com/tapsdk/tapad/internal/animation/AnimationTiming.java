/*
 * Exposes one int value, computed by XOR with AdViewHelper.codeOf.
 */
package com.tapsdk.tapad.internal.animation;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class AnimationTiming {
    public static int getDelay() { return 0x1ac9fa ^ AdViewHelper.codeOf("\u06e8\u06e7\u06e3"); }
}
