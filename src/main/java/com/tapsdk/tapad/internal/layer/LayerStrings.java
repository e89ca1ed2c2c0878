/*
 * Passes a short array, offset, length and key unchanged to CallWrappers.buildString, with no
 * guard check.
 */
package com.tapsdk.tapad.internal.layer;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class LayerStrings {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
