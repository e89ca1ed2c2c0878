/*
 * Supplies one fixed int: a constant XORed with the hash code of a three-character literal.
 */
package com.tapsdk.tapad.internal.animation.model;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class AnimationFlags {
    public static int getConnFlag() { return 0xffe53e81 ^ AdViewHelper.codeOf("\u06e6\u06e0\u06e0"); }
}
