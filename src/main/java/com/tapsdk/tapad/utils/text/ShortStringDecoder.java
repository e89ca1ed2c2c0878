/*
 * Hands its short array, offset, length and key unchanged to CallWrappers.buildString.
 */
package com.tapsdk.tapad.utils.text;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class ShortStringDecoder {
    public static String decodeString(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
