package com.tapsdk.tapad.internal.module.base;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class ViewMeasure {
    public static String decodeString(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
