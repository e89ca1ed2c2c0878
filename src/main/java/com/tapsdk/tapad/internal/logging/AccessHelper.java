/*
 * Sets the accessible flag of a reflected Constructor, and does nothing when guard() is negative.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class AccessHelper {
    public static int guard() { return 0x1ac926 ^ AdViewHelper.codeOf("\u06e8\u06e2\u06e1"); }

    public static void setAccessible(Object constructor, boolean flag) { if (guard() >= 0) ((java.lang.reflect.Constructor) constructor).setAccessible(flag); }
}
