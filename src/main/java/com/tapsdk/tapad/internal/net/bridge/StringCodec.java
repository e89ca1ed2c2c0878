/*
 * Maps a key to its String.hashCode, so a null key throws NullPointerException.
 */
package com.tapsdk.tapad.internal.net.bridge;

public class StringCodec {
    public static int stateOf(String key) { return key.hashCode(); }
}
