package com.tapsdk.tapad.internal.media.core;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class CoreCalls {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
