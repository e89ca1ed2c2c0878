/*
 * Decodes strings through CallWrappers.buildString and reads the mMediaName field of a
 * TapAdConfig, returning null when AnimationUtils.state() is negative; any other argument type
 * throws ClassCastException.
 */
package com.tapsdk.tapad.internal.meta.collect;

import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.TapAdConfig;

public class CollectSource {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static String readConfigValue(Object config) { return AnimationUtils.state() >= 0 ? ((TapAdConfig) config).mMediaName : null; }
}
