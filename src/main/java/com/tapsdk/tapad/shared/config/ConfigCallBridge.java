/*
 * Builds a string from a short-array range and a key through CallWrappers.buildString.
 */
package com.tapsdk.tapad.shared.config;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class ConfigCallBridge {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
