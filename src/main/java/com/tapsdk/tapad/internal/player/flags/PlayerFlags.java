/*
 * A flag value made by XORing a constant with AdViewHelper.codeOf.
 */
package com.tapsdk.tapad.internal.player.flags;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class PlayerFlags {
    public static int flag() { return 0xffe539b1 ^ AdViewHelper.codeOf("\u06e7\u06e7\u06e2"); }
}
