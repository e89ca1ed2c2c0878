/*
 * Its flag is a constant XORed with AdViewHelper.codeOf output.
 */
package com.tapsdk.tapad.internal.net.guard;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class RunGuard {

    public static int flag() { return 0x1abaa4 ^ AdViewHelper.codeOf("\u06e4\u06e5\u06e7"); }
}
