/*
 * Forwards its four arguments unchanged to CallWrappers.buildString and returns the string.
 */
package com.tapsdk.tapad.internal.text;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class TextDecoder {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
