/*
 * Hands a short array, offset, length and key straight to CallWrappers.buildString and returns its
 * result.
 */
package com.tapsdk.tapad.internal.bridge2;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class ShortTableDecoder {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
