package com.tapsdk.tapad.common.bridge;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class ViewAttacher {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
