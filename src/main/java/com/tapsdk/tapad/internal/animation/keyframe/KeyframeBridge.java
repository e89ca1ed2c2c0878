/*
 * Gives one gate value, which is negative exactly when codeOf returns zero or more.
 */
package com.tapsdk.tapad.internal.animation.keyframe;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class KeyframeBridge {
    public static int guard() { return 0xffe54221 ^ AdViewHelper.codeOf("\u06e5\u06e1\u06e4"); }
}
