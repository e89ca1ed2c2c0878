package com.tapsdk.tapad.internal.meta.core;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class StringCodec {
    public static String decodeString(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
