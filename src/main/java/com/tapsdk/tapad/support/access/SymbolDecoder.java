/*
 * Forwards a short array, offset, length and key unchanged to CallWrappers.buildString.
 */
package com.tapsdk.tapad.support.access;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class SymbolDecoder {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
