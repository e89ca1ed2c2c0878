/*
 * Passes short-array string decoding unchanged to CallWrappers.buildString.
 */
package com.tapsdk.tapad.internal.encoding;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class StringCodec {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
