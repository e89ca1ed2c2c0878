package com.tapsdk.tapad.foundation.access;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class AccessValues {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
