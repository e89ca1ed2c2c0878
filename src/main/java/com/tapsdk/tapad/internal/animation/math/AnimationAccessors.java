/*
 * Gives one gate value, which is negative exactly when codeOf returns zero or more.
 */
package com.tapsdk.tapad.internal.animation.math;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class AnimationAccessors {
    public static int animSeed() { return 0xffe5419c ^ AdViewHelper.codeOf("\u06e5\u06e5\u06e8"); }
}
