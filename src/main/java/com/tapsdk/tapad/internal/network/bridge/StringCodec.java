/*
 * Turns a string into its hashCode, so null input throws NullPointerException.
 */
package com.tapsdk.tapad.internal.network.bridge;

public class StringCodec {
    public static int decodeInt(String s) { return s.hashCode(); }
}
