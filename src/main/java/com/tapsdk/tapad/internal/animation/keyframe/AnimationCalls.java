/*
 * Forwards its four arguments unchanged to CallWrappers.buildString and returns that result.
 */
package com.tapsdk.tapad.internal.animation.keyframe;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class AnimationCalls {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
