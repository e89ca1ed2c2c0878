package com.tapsdk.tapad.internal.animation.kit;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class StringListWriter {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
