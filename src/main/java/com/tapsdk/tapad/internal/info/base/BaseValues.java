package com.tapsdk.tapad.internal.info.base;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class BaseValues {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
