/*
 * Returns a fixed constant XORed with the code that AdViewHelper.codeOf gives for a fixed string.
 */
package com.tapsdk.tapad.internal.request.support;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class SafeApiChecks {

    public static int state() { return 0x1abe01 ^ AdViewHelper.codeOf("\u06e5\u06e6\u06e1"); }
}
