/*
 * flag() returns a constant XORed with AdViewHelper.codeOf's result.
 */
package com.tapsdk.tapad.internal.system.state;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class SystemGuard {
    public static int flag() { return 0x1abe08 ^ AdViewHelper.codeOf("\u06e5\u06e4\u06e3"); }
}
