/*
 * Passes a short array, offset, length and key unchanged to CallWrappers.buildString, with no
 * guard check.
 */
package com.tapsdk.tapad.internal.loader.cache;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class CacheCalls {
    public static String decodeString(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
