/*
 * state() returns a constant XORed with the result of AdViewHelper.codeOf.
 */
package com.tapsdk.tapad.internal;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class InternalChecks {
    public static int state() { return 0xffe549bd ^ AdViewHelper.codeOf("\u06e3\u06e2\u06e3"); }
}
