/*
 * Exposes one int gate, computed by XOR with AdViewHelper.codeOf.
 */
package com.tapsdk.tapad.internal.animation;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class AnimationChecks {
    public static int state() { return 0x1ac95b ^ AdViewHelper.codeOf("\u06e8\u06e1\u06e3"); }
}
