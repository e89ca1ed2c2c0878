/*
 * Holds a guard number and two decode methods. Both decode methods hand their arguments unchanged
 * to CallWrappers.buildString, so they give the same result for the same input, and neither reads
 * guardValue().
 */
package com.tapsdk.tapad.internal.loader.core;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;
import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class ViewLoader {
    public static int guardValue() { return 0x1abdfc ^ AdViewHelper.codeOf("\u06e5\u06e1\u06e1"); }
    public static String decodeSegment(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
    public static String decode(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
