package com.tapsdk.tapad.internal.api.call;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class ApiCallHelper {
    public static String decodeString(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
