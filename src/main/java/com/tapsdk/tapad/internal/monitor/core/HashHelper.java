/*
 * hashOf returns the key's String.hashCode; a null key throws.
 */
package com.tapsdk.tapad.internal.monitor.core;

public class HashHelper {
    public static int hashOf(String key) { return key.hashCode(); }
}
