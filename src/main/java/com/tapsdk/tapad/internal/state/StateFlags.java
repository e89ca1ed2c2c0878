/*
 * getIdFlag returns a constant XORed with AdViewHelper.codeOf's result.
 */
package com.tapsdk.tapad.internal.state;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class StateFlags {
    public static int getIdFlag() { return 0x1aba73 ^ AdViewHelper.codeOf("\u06e4\u06e4\u06e2"); }
}
