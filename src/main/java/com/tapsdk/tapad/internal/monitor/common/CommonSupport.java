/*
 * keyOf returns String.hashCode, throwing NullPointerException for a null key.
 */
package com.tapsdk.tapad.internal.monitor.common;

public class CommonSupport {
    public static int keyOf(String key) { return key.hashCode(); }
}
