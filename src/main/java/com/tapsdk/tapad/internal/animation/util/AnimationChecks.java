/*
 * Returns one fixed int: a constant XORed with a literal's hash code.
 */
package com.tapsdk.tapad.internal.animation.util;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class AnimationChecks {
    public static int gate() { return 0xffe54942 ^ AdViewHelper.codeOf("\u06e3\u06e3\u06e8"); }
}
