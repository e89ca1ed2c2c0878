package com.tapsdk.tapad.text;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class TextCodec {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
