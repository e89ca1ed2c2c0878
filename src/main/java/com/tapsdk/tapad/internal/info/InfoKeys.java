/*
 * Forwards a short-array slice and its key to CallWrappers.buildString.
 */
package com.tapsdk.tapad.internal.info;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class InfoKeys {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
