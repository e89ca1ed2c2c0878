/*
 * flag() XORs a constant with AdViewHelper.codeOf of a key.
 */
package com.tapsdk.tapad.internal.monitor.guard;

import com.tapsdk.tapad.internal.bridge3.AdViewHelper;

public class GuardFlags {

    public static int flag() { return 0x1ac5fa ^ AdViewHelper.codeOf("\u06e7\u06e4\u06e8"); }
}
