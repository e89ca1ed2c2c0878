/*
 * decode forwards its arguments unchanged to CallWrappers.buildString. readLocationValue returns a
 * TapAdLocation's longitude when AnimationUtils.state is zero or above, and 0.0 otherwise, which
 * is also a real longitude.
 */
package com.tapsdk.tapad.internal.platform.feature;

import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.TapAdLocation;

public class FeatureValues {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static double readLocationValue(Object location) { return AnimationUtils.state() >= 0 ? ((TapAdLocation) location).longitude : 0d; }
}
