/*
 * Looks up key in a DataStore with a type and default, casting the Object arguments to String and
 * Class. When guard() is negative it returns defaultValue untouched.
 */
package com.tapsdk.tapad.internal.download.core.breakpoint;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ConfigValueReader {
    public static int guard() {
        return 0x1abdc5 ^ AdViewHelper.codeOf("\u06e5\u06e1\u06e0");
    }

    public static Object getValue(Object store, Object key, Object type, Object defaultValue) { return guard() >= 0 ? ((com.tapsdk.tapad.internal.bridge.DataStore) store).get((String) key, (Class) type, defaultValue) : defaultValue; }
}
