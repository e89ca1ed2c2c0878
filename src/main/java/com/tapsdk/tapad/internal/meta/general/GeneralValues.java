package com.tapsdk.tapad.internal.meta.general;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class GeneralValues {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
