/*
 * decode hands its four arguments straight to CallWrappers.buildString.
 */
package com.tapsdk.tapad.internal.player.frame;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class KeyText {
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
