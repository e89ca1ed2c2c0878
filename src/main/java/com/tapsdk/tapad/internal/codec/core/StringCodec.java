/*
 * Returns the key's String.hashCode, so a null key throws NullPointerException.
 */
package com.tapsdk.tapad.internal.codec.core;

public class StringCodec {
    public static int hashOf(String key) { return key.hashCode(); }
}
