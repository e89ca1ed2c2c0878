/*
 * Provides one fixed int: a constant XORed with a literal's hash code.
 */
package com.tapsdk.tapad.internal.animation.util;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class AnimationAccessors {
    public static int checkFlag() { return 0x1ac90f ^ AdViewHelper.codeOf("\u06e8\u06e1\u06e8"); }
}
