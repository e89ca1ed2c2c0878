/*
 * Gives one int: a constant XORed with AdViewHelper.codeOf of a key.
 */
package com.tapsdk.tapad.internal.invoke.bridge;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class GuardState {
    public static int guardValue() { return 0x1ab721 ^ AdViewHelper.codeOf("\u06e3\u06e8\u06e6"); }
}
