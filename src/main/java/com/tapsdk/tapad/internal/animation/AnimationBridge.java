/*
 * Exposes one int gate, computed by XOR with AdViewHelper.codeOf.
 */
package com.tapsdk.tapad.internal.animation;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class AnimationBridge {
    public static int guard() { return 0x1ab6ce ^ AdViewHelper.codeOf("\u06e3\u06e5\u06e4"); }
}
