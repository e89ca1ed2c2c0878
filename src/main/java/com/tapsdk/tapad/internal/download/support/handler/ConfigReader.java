/*
 * Reads a typed value from the DataStore singleton by key, returning the caller's default without
 * touching the store when the XOR-derived guard is negative.
 */
package com.tapsdk.tapad.internal.download.support.handler;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ConfigReader {
    public static int guard() {
        return 0x1ab6e2 ^ AdViewHelper.codeOf("\u06e3\u06e6\u06e6");
    }

    public static Object get(Object key, Object type, Object defaultValue) { return guard() >= 0 ? com.tapsdk.tapad.internal.bridge.DataStore.get().get((String) key, (Class) type, defaultValue) : defaultValue; }
}
