/*
 * mix is plain String.hashCode, so "a" maps to 97.
 */
package com.tapsdk.tapad.internal.monitor.core;

public class SeedMixer {
    public static int mix(String key) { return key.hashCode(); }
}
