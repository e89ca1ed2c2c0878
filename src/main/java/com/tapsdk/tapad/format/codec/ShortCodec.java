/*
 * Passes a short array slice and its key straight to CallWrappers.buildString.
 */
package com.tapsdk.tapad.format.codec;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class ShortCodec {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
