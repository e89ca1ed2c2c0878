/*
 * Provides an int from getDelay, computed by XOR with AdViewHelper.codeOf, and a pass-through to
 * CallWrappers.buildString.
 */
package com.tapsdk.tapad.internal.animation;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class AnimationHelper {
    public static int getDelay() { return 0x1aaf06 ^ AdViewHelper.codeOf("\u06e1\u06e3\u06e3"); }
    public static String decodeKey(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
