/*
 * Returns the primitive float Class, or null when check() is negative.
 */
package com.tapsdk.tapad.internal.logging;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class FloatSupport {
    public static int check() { return 0x1aa761 ^ AdViewHelper.codeOf("\u06df\u06e2\u06e3"); }

    public static Class floatType() { return check() >= 0 ? float.class : null; }
}
