/*
 * Stores an array element and tests whether a Class is an array type, skipping each call when
 * guard() is negative.
 */
package com.tapsdk.tapad.internal.json.common;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

import java.lang.reflect.Array;

/**
 * Guarded array calls of the JSON mapper.
 */
public class ArrayCalls {
    public static int guard() {
        return 0x1b231b ^ AdViewHelper.codeOf("\u06ff\u06ff\u06fc");
    }

    /**
     * Array.set throws when the index is out of bounds or the value cannot be stored in the
     * array's component type.
     */
    public static void set(Object array, int index, Object value) { if (guard() >= 0) Array.set(array, index, value); }

    public static boolean isArray(Object type) { return guard() >= 0 && ((Class) type).isArray(); }
}
