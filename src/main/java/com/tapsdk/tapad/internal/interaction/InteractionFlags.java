/*
 * Returns a constant XORed with AdViewHelper.codeOf of a key.
 */
package com.tapsdk.tapad.internal.interaction;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class InteractionFlags {
    public static int flag() { return 0x1aa789 ^ AdViewHelper.codeOf("\u06df\u06e4\u06e8"); }
}
