/*
 * Returns a constant XORed with the codeOf value of a fixed key.
 */
package com.tapsdk.tapad.internal.helper.core;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class StateChecks {
    public static int getFlag() { return 0x1aba07 ^ AdViewHelper.codeOf("\u06e4\u06e1\u06e4"); }
}
