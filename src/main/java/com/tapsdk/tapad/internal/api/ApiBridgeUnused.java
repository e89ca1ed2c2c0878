/*
 * Gives one fixed int: a constant XORed with a literal's hash.
 */
package com.tapsdk.tapad.internal.api;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class ApiBridgeUnused {
    public static int getFlag() { return 0x1aab4f ^ AdViewHelper.codeOf("\u06e0\u06e4\u06e5"); }
}
