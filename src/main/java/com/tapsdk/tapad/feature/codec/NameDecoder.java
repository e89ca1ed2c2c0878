/*
 * Turns a slice of an encoded short array into a class name String through
 * CallWrappers.buildString.
 */
package com.tapsdk.tapad.feature.codec;

import com.tapsdk.tapad.internal.interaction.CallWrappers;

public class NameDecoder {
    public static String decodeClassName(short[] s, int off, int len, int key) { return CallWrappers.buildString(s, off, len, key); }
}
