/*
 * Returns one int from AdViewHelper.codeOf; the constant's set top bit gives it the opposite sign
 * to codeOf's.
 */
package com.tapsdk.tapad.internal.common;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class CommonChecks {
    public static int state() { return 0xffe55411 ^ AdViewHelper.codeOf("\u06e0\u06e6\u06e8"); }
}
