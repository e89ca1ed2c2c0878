/*
 * Gives a constant XORed with AdViewHelper.codeOf of a fixed key.
 */
package com.tapsdk.tapad.internal.interaction;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class InteractionAccessor {
    public static int flag() { return 0x1ac94c ^ AdViewHelper.codeOf("\u06e8\u06e3\u06e7"); }
}
