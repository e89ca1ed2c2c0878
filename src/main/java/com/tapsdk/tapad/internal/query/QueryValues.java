package com.tapsdk.tapad.internal.query;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class QueryValues {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static String decodeString(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
