/*
 * Decodes a short-array slice with a key by delegating to CallWrappers.buildString.
 */
package com.tapsdk.tapad.internal.misc.base;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class StringTools {
    public static String decodeShorts(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
