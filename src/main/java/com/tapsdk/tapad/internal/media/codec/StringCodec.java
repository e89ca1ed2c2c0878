/*
 * keyOf returns String.hashCode; for "ab" that is 97*31+98 = 3105.
 */
package com.tapsdk.tapad.internal.media.codec;

public class StringCodec {
    public static int keyOf(String s) { return s.hashCode(); }
}
