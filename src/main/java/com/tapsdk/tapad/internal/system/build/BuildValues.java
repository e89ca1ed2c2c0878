package com.tapsdk.tapad.internal.system.build;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class BuildValues {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
