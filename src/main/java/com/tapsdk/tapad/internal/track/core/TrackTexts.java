/*
 * Forwards the array, offset, length and key unchanged to CallWrappers.buildString.
 */
package com.tapsdk.tapad.internal.track.core;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class TrackTexts {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
