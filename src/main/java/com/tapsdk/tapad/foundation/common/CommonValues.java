package com.tapsdk.tapad.foundation.common;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class CommonValues {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
