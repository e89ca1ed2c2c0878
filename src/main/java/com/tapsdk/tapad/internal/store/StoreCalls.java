package com.tapsdk.tapad.internal.store;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class StoreCalls {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
