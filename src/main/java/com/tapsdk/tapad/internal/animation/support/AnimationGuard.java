/*
 * Yields one fixed int: a constant XORed with a three-character literal's hash code.
 */
package com.tapsdk.tapad.internal.animation.support;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class AnimationGuard {
    public static int flag() { return 0x1aafa1 ^ AdViewHelper.codeOf("\u06e1\u06e8\u06e8"); }
}
