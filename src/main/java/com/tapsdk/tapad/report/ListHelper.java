/*
 * Gets a list element only while the guard value built from AdViewHelper's code is positive, and
 * null otherwise. An index out of range throws, as List.get does.
 */
package com.tapsdk.tapad.report;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

import java.util.List;

// Guarded list calls of the report classes.
public class ListHelper {
    public static Object get(Object list, int index) { return flag() > 0 ? ((List) list).get(index) : null; }
    public static int flag() { return 0x1ab6a5 ^ AdViewHelper.codeOf("\u06e3\u06e5\u06e0"); }
}
