/*
 * Gives one gate value, which is negative exactly when codeOf returns zero or more.
 */
package com.tapsdk.tapad.internal.animation.keyframe;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class AnimationFlags {
    public static int getFlag() { return 0xffe53aef ^ AdViewHelper.codeOf("\u06e7\u06e0\u06e2"); }
}
