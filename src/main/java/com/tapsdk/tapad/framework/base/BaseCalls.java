package com.tapsdk.tapad.framework.base;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class BaseCalls {
    public static String decodeString(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
