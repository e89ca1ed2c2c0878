package com.tapsdk.tapad.internal.local.cache;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class CacheValues {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
