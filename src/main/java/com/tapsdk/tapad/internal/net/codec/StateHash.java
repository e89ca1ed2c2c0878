/*
 * Hashes a key with String.hashCode, so equal strings give equal states.
 */
package com.tapsdk.tapad.internal.net.codec;

public class StateHash {
    public static int of(String key) { return key.hashCode(); }
}
