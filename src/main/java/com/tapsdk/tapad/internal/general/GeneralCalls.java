package com.tapsdk.tapad.internal.general;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class GeneralCalls {
    public static String decodeString(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
