package com.tapsdk.tapad.internal.platform.feature;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class FeatureValues {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
