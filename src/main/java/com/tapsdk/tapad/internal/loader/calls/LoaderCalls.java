package com.tapsdk.tapad.internal.loader.calls;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class LoaderCalls {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
