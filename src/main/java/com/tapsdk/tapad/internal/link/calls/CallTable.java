/*
 * Passes a short array, offset, length and key unchanged to CallWrappers.buildString, with no
 * guard check.
 */
package com.tapsdk.tapad.internal.link.calls;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class CallTable {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
