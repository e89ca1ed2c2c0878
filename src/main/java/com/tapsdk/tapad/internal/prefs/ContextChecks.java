/*
 * contextGate is a constant XORed with AdViewHelper.codeOf.
 */
package com.tapsdk.tapad.internal.prefs;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ContextChecks {
    public static int contextGate() { return 0x1ab2e7 ^ AdViewHelper.codeOf("\u06e2\u06e4\u06e1"); }
}
