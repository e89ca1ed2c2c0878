/*
 * Returns a fixed constant XORed with AdViewHelper.codeOf of a key.
 */
package com.tapsdk.tapad.internal.interaction;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class CallState {
    public static int flag() { return 0xffe54118 ^ AdViewHelper.codeOf("\u06e5\u06e8\u06e5"); }
}
